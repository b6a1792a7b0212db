/*
 * Start-up tests at a phone-sized screen. They cover the menu's visible labels, the first-run
 * seeding of the datos and bonus preferences, and how a later start leaves stored progress alone.
 * Seeding adds groups of keys that are not there yet and keeps stored values, and the daily gift
 * then adds 30 coins.
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start. Robolectric is this app's host, so this does what the phone's launcher does: it asks
 * the package manager for the launch intent, builds that activity, follows it to the menu and
 * prints what the menu shows with room on a phone's screen. Run it alone with: mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    @Before
    public void setUp() {
        Screens.hostMedia();
    }

    @Test
    public void launcherOpensTheMenu() throws Exception {
        menu menu = Screens.launch();

        StringBuilder shown = new StringBuilder();
        print(menu.getWindow().getDecorView(), shown);
        System.out.println("The menu shows:" + shown);
        assertEquals("30", ((TextView) menu.findViewById(R.id.coin_number)).getText().toString());
        // print writes each visible label as " text |", so matching " Play |" finds a whole label
        // rather than part of a longer one.
        for (String button : new String[] {"Play", "Upgrade", "Bonus Levels", "Extras", "Get Coins", "Exit"}) {
            assertTrue(button, shown.toString().contains(" " + button + " |"));
        }
    }

    @Test
    public void firstStartSeedsAndSecondStartKeepsProgress() throws Exception {
        Screens.launch();
        // A first start writes the marker "preferencias", sets characters to "no" and level counts
        // to 0 in both groups, and starts adsCount at 1.
        assertEquals("si", Screens.prefs("datos").getString("preferencias", ""));
        assertEquals("no", Screens.prefs("datos").getString("mario", ""));
        assertEquals(0, Screens.prefs("datos").getInt("13", -1));
        assertEquals("no", Screens.prefs("bonus").getString("vamp", ""));
        assertEquals("no", Screens.prefs("bonus").getString("tiffi", ""));
        assertEquals(1, Screens.prefs("bonus").getInt("adsCount", 0));

        // Progress changed between starts must survive the second launch. The same day brings no
        // second gift, so coins stay at 120.
        Screens.prefs("datos").edit().putInt("coins", 120).putString("mario", "si").putInt("3", 1).commit();
        Screens.prefs("bonus").edit().putBoolean("r", true).commit();
        Screens.launch();
        assertEquals(120, Screens.prefs("datos").getInt("coins", 0));
        assertEquals("si", Screens.prefs("datos").getString("mario", ""));
        assertEquals(1, Screens.prefs("datos").getInt("3", 0));
        assertTrue(Screens.prefs("bonus").getBoolean("r", false));
    }

    @Test
    public void startAddsOnlyTheMissingGroups() throws Exception {
        Screens.prefs("datos").edit().putString("preferencias", "si").putInt("coins", 70).commit();
        Screens.prefs("bonus").edit().putString("prefe_bonus", "si").putString("ads", "si").putInt("14", 5).commit();
        Screens.launch();
        // datos already has its marker, so it is not seeded again and the daily gift turns 70 into
        // 100.
        assertEquals(100, Screens.prefs("datos").getInt("coins", 0));
        // The stored 14 = 5 is kept, while the missing keys "17" and "tiffi" are added. With "ads"
        // already set, adsCount reads 0.
        assertEquals(5, Screens.prefs("bonus").getInt("14", 0));
        assertEquals(0, Screens.prefs("bonus").getInt("17", -1));
        assertEquals("no", Screens.prefs("bonus").getString("tiffi", ""));
        assertEquals(0, Screens.prefs("bonus").getInt("adsCount", 0));
    }

    private static void print(View view, StringBuilder out) {
        // Only visible labels laid out with some height count, so hidden or collapsed text is left
        // out.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && view.getHeight() > 0) {
            out.append(' ').append(((TextView) view).getText().toString().trim()).append(" |");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first walk, so labels come out in layout order.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), out);
        }
    }
}
