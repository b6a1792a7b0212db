/*
 * Robolectric tests of a single level screen: its character slots, cleared marks, header numbers,
 * and how it starts a character and goes back. Level 1 is reached through the menu and the level
 * select. Bonus level 14 is built straight from an intent, and back from it leads to the bonus
 * screen instead.
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    @Before
    public void setUp() {
        Screens.hostMedia();
    }

    @Test
    public void showsTheLevelWithClearedMarksAndOpensACharacter() throws Exception {
        Screens.launch();
        // With ken marked cleared, the check shows in slot 3, ken's slot, while slot 1 stays
        // hidden.
        Screens.prefs("datos").edit().putString("ken", "si").commit();
        nivel level = Screens.level(1);

        assertEquals("bowser", level.findViewById(R.id.personaje1).getTag());
        assertEquals(R.drawable.im_bowser, Screens.shown(level.findViewById(R.id.personaje1)));
        assertEquals(View.VISIBLE, level.findViewById(R.id.palomita3).getVisibility());
        assertEquals(View.INVISIBLE, level.findViewById(R.id.palomita1).getVisibility());
        assertEquals("1", ((TextView) level.findViewById(R.id.level_number)).getText().toString());
        // 30 is the daily gift from the first launch.
        assertEquals("30", ((TextView) level.findViewById(R.id.coin_number)).getText().toString());

        level.findViewById(R.id.personaje2).performClick();
        // The started game carries the slot's name and the level number as extras.
        game_screen game = Screens.next(level, game_screen.class);
        assertEquals("mega man", game.getIntent().getStringExtra("nombre_personaje"));
        assertEquals("1", game.getIntent().getStringExtra("nivel"));
    }

    @Test
    public void backGoesToLevelSelectOrToBonusForBonusLevels() throws Exception {
        nivel regular = Screens.level(1);
        regular.onBackPressed();
        Screens.next(regular, elegir_nivel.class);

        // Bonus levels read cleared marks from the bonus preferences, so abe's "si" shows the
        // check in slot 1 of level 14.
        Screens.prefs("bonus").edit().putString("abe", "si").commit();
        nivel bonusLevel = Robolectric.buildActivity(nivel.class,
                new Intent().putExtra("nivel", "14")).setup().get();
        assertEquals(View.VISIBLE, bonusLevel.findViewById(R.id.palomita1).getVisibility());
        assertEquals("abe", bonusLevel.findViewById(R.id.personaje1).getTag());
        bonusLevel.onBackPressed();
        Screens.next(bonusLevel, bonus.class);
    }
}
