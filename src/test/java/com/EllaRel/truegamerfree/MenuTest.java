/*
 * Robolectric tests of the main menu: the once-a-day coin gift, the exit confirmation, and the
 * screen each button opens. Each navigation handler is called directly with a null view, and it
 * must start its screen and finish the menu. For that reason a fresh menu is built before each
 * next check. Upgrade instead sends a market view intent and keeps the menu open.
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void setUp() {
        Screens.hostMedia();
    }

    @Test
    public void firstMenuOfTheDayGivesThirtyCoinsOnce() throws Exception {
        menu first = Screens.launch();
        // The first launch shows the daily dialog offering 30 coins, and closing it leaves the
        // counter at 30.
        Dialog daily = ShadowDialog.getLatestDialog();
        assertTrue(daily.isShowing());
        assertTrue(((TextView) daily.findViewById(R.id.clue)).getText().toString().contains("30 free coins"));
        daily.findViewById(R.id.clue_button).performClick();
        assertFalse(daily.isShowing());
        assertEquals("30", ((TextView) first.findViewById(R.id.coin_number)).getText().toString());

        // A second menu on the same day opens no dialog, so the latest dialog is still the first
        // one, and the balance stays 30.
        menu again = Robolectric.buildActivity(menu.class).setup().get();
        assertSame(daily, ShadowDialog.getLatestDialog());
        assertEquals("30", ((TextView) again.findViewById(R.id.coin_number)).getText().toString());
        assertEquals(30, Screens.prefs("datos").getInt("coins", 0));
    }

    @Test
    public void exitClosesTheMenuOnlyOnYes() throws Exception {
        menu menu = Screens.launch();

        menu.exit(null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog button's click handler is queued on the main looper, so it must run before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isFinishing());

        menu.exit(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void buttonsOpenTheirScreensAndUpgradeSendsTheMarketLink() throws Exception {
        menu menu = Screens.launch();
        menu.level_select(null);
        Screens.next(menu, elegir_nivel.class);
        assertTrue(menu.isFinishing());

        // The previous menu finished, so a new one is built for the next button.
        menu = Robolectric.buildActivity(menu.class).setup().get();
        menu.bonus(null);
        Screens.next(menu, bonus.class);
        assertTrue(menu.isFinishing());

        menu = Robolectric.buildActivity(menu.class).setup().get();
        menu.getCoins(null);
        Screens.next(menu, Billing.class);
        assertTrue(menu.isFinishing());

        menu = Robolectric.buildActivity(menu.class).setup().get();
        menu.upgrade(null);
        // The market intent is the only start. The menu stays open because upgrade does not finish
        // it.
        Intent market = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.EllaRel.truegamer", market.getDataString());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void extrasOpensFromTheMenuAndBackReturnsToIt() throws Exception {
        menu menu = Screens.launch();
        menu.extras(null);
        extras extras = Screens.next(menu, extras.class);
        assertTrue(menu.isFinishing());

        // Back from extras must start a new menu and finish extras.
        extras.onBackPressed();
        Screens.next(extras, menu.class);
        assertTrue(extras.isFinishing());
    }
}
