/*
 * Robolectric tests of the level select, which shows each regular level's progress and locks rows
 * until enough characters are cleared in total. Progress is written into datos under the keys "1",
 * "2" and so on, and the screen is then opened through the launcher and the menu. The tests read
 * bar values, lock images, clickability and the visibility of row 13.
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

    @Before
    public void setUp() {
        Screens.hostMedia();
    }

    /**
     * Launches first so the app's own seeding runs, then overwrites level i+1's count with
     * perLevel[i]. Later launches keep these values.
     */
    private static void progress(int... perLevel) throws Exception {
        Screens.launch();
        SharedPreferences.Editor editor = Screens.prefs("datos").edit();
        for (int i = 0; i < perLevel.length; i++) editor.putInt(Integer.toString(i + 1), perLevel[i]);
        editor.commit();
    }

    @Test
    public void barsShowProgressAndRowsOpenAtTheirTotals() throws Exception {
        // The total is 12 + 12 + 3 = 27.
        progress(12, 12, 3);
        elegir_nivel select = Screens.levelSelect();

        // Each level's bar tops out at 12, the count of a full level.
        assertEquals(12, ((ProgressBar) select.findViewById(R.id.progreso_lvl1)).getMax());
        assertEquals(3, ((ProgressBar) select.findViewById(R.id.progreso_lvl3)).getProgress());
        // 27 opens row 4; row 5 (35) stays locked.
        assertNotEquals(R.drawable.locked, Screens.shown(select.findViewById(R.id.im4)));
        assertTrue(select.findViewById(R.id.nivel4_l).isClickable());
        assertEquals(R.drawable.locked, Screens.shown(select.findViewById(R.id.im5)));
        assertFalse(select.findViewById(R.id.nivel5_l).isClickable());
        assertEquals(R.drawable.locked, Screens.shown(select.findViewById(R.id.im12)));
        assertEquals(View.GONE, select.findViewById(R.id.nivel13_l).getVisibility());
        // Every row's label has the game's font, row 13's too.
        assertSame(((TextView) select.findViewById(R.id.nivel1)).getTypeface(),
                ((TextView) select.findViewById(R.id.nivel13)).getTypeface());
    }

    @Test
    public void allTwelveLevelsFullShowLevelThirteen() throws Exception {
        // Twelve full levels, 144 in all, make row 12 clickable and show row 13.
        progress(12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12);
        elegir_nivel select = Screens.levelSelect();

        assertTrue(select.findViewById(R.id.nivel12_l).isClickable());
        assertEquals(View.VISIBLE, select.findViewById(R.id.nivel13_l).getVisibility());
    }

    @Test
    public void tappingAnOpenRowStartsThatLevelOnce() throws Exception {
        elegir_nivel select = Screens.levelSelect();
        select.findViewById(R.id.nivel2_l).performClick();

        nivel level = Screens.next(select, nivel.class);
        assertEquals("2", level.getIntent().getStringExtra("nivel"));
        // The tap finishes the select and starts exactly one activity, so a second queued start
        // fails the null check.
        assertTrue(select.isFinishing());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void backReturnsToTheMenu() throws Exception {
        elegir_nivel select = Screens.levelSelect();
        // Back must start the menu and finish the select.
        select.onBackPressed();
        Screens.next(select, menu.class);
        assertTrue(select.isFinishing());
    }
}
