/*
 * Robolectric tests of the bonus-levels screen, which is opened from the menu with a chosen coin
 * balance. They check that progress bars and level images follow the bonus preferences, and that
 * coins buy a locked level after a confirm dialog. They also check that too few coins lead to the
 * coin shop instead, and that bought levels open the level screen. Purchases are boolean flags in
 * the bonus preferences: level 14's flag is "o", 15's is "p", 16's is "q" and 17's is "r".
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BonusTest {

    @Before
    public void setUp() {
        Screens.hostMedia();
    }

    /**
     * The balance is written after launching, because launching grants the daily 30 coins. Writing
     * it last lets the bonus screen read exactly the given amount.
     */
    private static bonus open(int coins) throws Exception {
        menu menu = Screens.launch();
        Screens.prefs("datos").edit().putInt("coins", coins).commit();
        menu.bonus(null);
        return Screens.next(menu, bonus.class);
    }

    @Test
    public void showsBarsAndLocksLevelsNotBought() throws Exception {
        Screens.launch();
        // Level 15's progress of 5 and level 17's bought flag are stored before the screen is
        // built, and the screen shows both.
        Screens.prefs("bonus").edit().putInt("15", 5).putBoolean("r", true).commit();
        bonus bonus = open(30);

        assertEquals(5, ((ProgressBar) bonus.findViewById(R.id.progreso_lvl15)).getProgress());
        // Level 14 is not bought, so it shows the lock. Level 17 is bought, so it shows its
        // picture.
        assertEquals(R.drawable.locked, Screens.shown(bonus.findViewById(R.id.im14)));
        assertEquals(R.drawable.sol_badguy_low_b4, Screens.shown(bonus.findViewById(R.id.im17)));
    }

    @Test
    public void coinsBuyALevelForFiveHundredOrLevelSeventeenForTwoHundred() throws Exception {
        // 700 coins: level 14 costs 500 and leaves 200, then level 17 costs the remaining 200 and
        // leaves 0.
        bonus bonus = open(700);

        bonus.findViewById(R.id.nivel14_l).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Use 500 coins to unlock this level?", ((TextView) ask.findViewById(R.id.message)).getText().toString());
        ask.findViewById(R.id.ok_message).performClick();
        assertEquals(200, Screens.prefs("datos").getInt("coins", 0));
        assertTrue(Screens.prefs("bonus").getBoolean("o", false));
        assertEquals("200", ((TextView) bonus.findViewById(R.id.coin_number)).getText().toString());
        assertEquals(R.drawable.layle_low_b1, Screens.shown(bonus.findViewById(R.id.im14)));

        bonus.findViewById(R.id.nivel17_l).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_message).performClick();
        // The default is -1, so a missing key can't pass as 0.
        assertEquals(0, Screens.prefs("datos").getInt("coins", -1));
        assertTrue(Screens.prefs("bonus").getBoolean("r", false));
    }

    @Test
    public void tooFewCoinsOffersTheCoinShop() throws Exception {
        // 499 is one coin short of 500. Confirming the offer opens Billing and changes neither the
        // coins nor level 15's flag.
        bonus bonus = open(499);

        bonus.findViewById(R.id.nivel15_l).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_message).performClick();
        Screens.next(bonus, Billing.class);
        assertEquals(499, Screens.prefs("datos").getInt("coins", 0));
        assertFalse(Screens.prefs("bonus").getBoolean("p", false));
    }

    @Test
    public void boughtLevelOpensThroughTheAdOrDirectly() throws Exception {
        Screens.launch();
        Screens.prefs("bonus").edit().putBoolean("q", true).commit();
        bonus bonus = open(30);

        // Two taps in a row must each start nivel with level 16, whichever route the screen takes
        // for each tap.
        bonus.findViewById(R.id.nivel16_l).performClick();
        assertEquals("16", Screens.next(bonus, nivel.class).getIntent().getStringExtra("nivel"));
        bonus.findViewById(R.id.nivel16_l).performClick();
        assertEquals("16", Screens.next(bonus, nivel.class).getIntent().getStringExtra("nivel"));
    }

    @Test
    public void backReturnsToTheMenu() throws Exception {
        bonus bonus = open(30);
        bonus.onBackPressed();
        Screens.next(bonus, menu.class);
    }
}
