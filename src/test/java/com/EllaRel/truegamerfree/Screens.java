/*
 * Test helpers that walk the app's screens in a player's order. They start from the package's
 * launch intent and then build each following activity from the intent the previous one started.
 * Every step goes through next, which checks the started class and builds it, so a test follows
 * one chain of real intents. Preferences are read from the same application context that the
 * screens use.
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the screens as the app joins them: each screen is built from the intent that started it. */
final class Screens {

    /**
     * Static helpers only, so there are no instances.
     */
    private Screens() {
    }

    /** The device's part: tells the host that the app's sounds exist, so MediaPlayer.create works. */
    static void hostMedia() {
        // Every data source gets an empty media info, so any sound resource loads in the shadow
        // player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** What the launcher does: builds the package's launch activity, which seeds and opens the menu. */
    static menu launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch activity is found by its class name from the manifest's launch intent, so the
        // test does not fix which activity seeds the preferences.
        Class<? extends Activity> first =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity setup = Robolectric.buildActivity(first, launch).setup().get();
        return next(setup, menu.class);
    }

    /** Builds the screen that {@code from} has just started, checking that it is {@code expected}. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so each start is used once. When
        // nothing was started it is null, and the next line fails.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Opens regular level n (1..13) from the menu through the level select, as a player does. */
    static nivel level(int n) throws ClassNotFoundException {
        elegir_nivel select = levelSelect();
        // Row views are named nivelN_l. The click must start a level, so N has to be an unlocked
        // row.
        select.findViewById(select.getResources().getIdentifier("nivel" + n + "_l", "id", select.getPackageName()))
                .performClick();
        return next(select, nivel.class);
    }

    static elegir_nivel levelSelect() throws ClassNotFoundException {
        menu menu = launch();
        menu.level_select(null);
        return next(menu, elegir_nivel.class);
    }

    /** The drawable resource an image view shows. */
    static int shown(ImageView view) {
        // The id comes from the shadow of the drawable, so only drawables created from a resource
        // give a real id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
