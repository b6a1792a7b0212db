/*
 * Robolectric tests of the coin shop, which is reached through the menu's get-coins action. Each
 * test opens the shop through the launcher and the menu, so the balance starts at the 30 coins
 * that the first menu of the day grants. A purchase is driven by tapping a view tagged with a pack
 * number from 1 to 5. IabHelper.markPaid decides whether that tap counts as paid. The coin balance
 * is read back from the datos preferences.
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.EllaRel.truegamerfree.util.IabHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Before
    public void setUp() {
        Screens.hostMedia();
    }

    /**
     * Launches the app, calls the menu's get-coins handler with no view, and builds the Billing
     * activity that the call started.
     */
    private static Billing open() throws Exception {
        menu menu = Screens.launch();
        menu.getCoins(null);
        return Screens.next(menu, Billing.class);
    }

    /**
     * Finds the pack by its tag anywhere in the shop's window, so the test needs no view ids.
     */
    private static void tap(Billing shop, String pack) {
        shop.getWindow().getDecorView().findViewWithTag(pack).performClick();
    }

    @Test
    public void unpaidPackCreditsNothing() throws Exception {
        Billing shop = open();
        // Keeps the latest dialog so the test can show that an unpaid tap opens no new one.
        Dialog before = ShadowDialog.getLatestDialog();

        tap(shop, "1");
        assertEquals(30, Screens.prefs("datos").getInt("coins", 0));
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void paidPacksAreConsumedAndCredited() throws Exception {
        Billing shop = open();
        String[] skus = {"300_coins", "600_coins", "800_coins", "1500_coins", "3000_coins"};
        int[] coins = {300, 600, 800, 1500, 3000};
        // Starts from the daily 30 coins. After packs 1 to 5 it is 30+300+600+800+1500+3000 =
        // 6230.
        int expected = 30;
        for (int pack = 1; pack <= 5; pack++) {
            // The SKU is marked paid before the tap, so the purchase for this pack completes.
            IabHelper.markPaid(skus[pack - 1]);
            tap(shop, Integer.toString(pack));
            expected += coins[pack - 1];
            assertEquals(expected, Screens.prefs("datos").getInt("coins", 0));
        }
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.message)).getText().toString()
                .startsWith("Congratulations, you now have " + expected + " coins"));
        // Closes the congratulations dialog before the final tap.
        done.findViewById(R.id.ok_message).performClick();

        // Consumed: the same pack again is a new, unpaid purchase.
        tap(shop, "5");
        assertEquals(expected, Screens.prefs("datos").getInt("coins", 0));
    }

    @Test
    public void backReturnsToTheMenu() throws Exception {
        Billing shop = open();
        shop.onBackPressed();
        Screens.next(shop, menu.class);
    }
}
