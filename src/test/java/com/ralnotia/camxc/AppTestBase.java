package com.ralnotia.camxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does and reaches its tabs and screens. */
abstract class AppTestBase {

    static MainActivity start() {
        // Going through the launch intent checks that the manifest makes MainActivity the launcher
        // entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralnotia.camxc");
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The class of the screen that the activity started next, with its "type" extra. */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String name = intent.getComponent().getClassName();
        // -1 marks a screen started with no "type" extra, which then reads as the class name
        // followed by "-1".
        return name.substring(name.lastIndexOf('.') + 1) + " " + intent.getIntExtra("type", -1);
    }

    /** Starts the screen that the activity started next. */
    static <T extends Activity> T open(Activity activity, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The same intent is passed on so the new screen gets its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the tab's button in the bottom bar and returns the tab's view. */
    static View tab(MainActivity main, int index) {
        ((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(index).performClick();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(index);
        return tab.requireView();
    }

    /** Runs the main looper until the work of a background thread has shown its result. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle() runs what the background thread posted to the main looper. yield gives that
            // thread time, and the 10-second deadline fails a hang.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
