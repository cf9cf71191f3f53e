/*
 * Runs the app under Robolectric and checks its start: four tab fragments in bar order, the first
 * one visible, and switching by a bar click. A second test inflates six other bindings to confirm
 * their layouts carry the ids those bindings need.
 */
package com.ralnotia.camxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ralnotia.camxc.databinding.ActivityPictureCompressBinding;
import com.ralnotia.camxc.databinding.ActivityPictureGreyBinding;
import com.ralnotia.camxc.databinding.ActivityPictureHideBinding;
import com.ralnotia.camxc.databinding.ActivityPictureNineBinding;
import com.ralnotia.camxc.databinding.ActivityPicturePixelBinding;
import com.ralnotia.camxc.databinding.SelectColorBinding;
import com.ralnotia.camxc.fragment.FileManagerFragment;
import com.ralnotia.camxc.fragment.MeFragment;
import com.ralnotia.camxc.fragment.PictureToolFragment;
import com.ralnotia.camxc.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppTestBase {

    /** Also the README's start command: the first screen is saved to target/start.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsWithFourTabsThatSwitch() throws IOException {
        // start() launches MainActivity from the launcher intent and takes it through setup, so
        // the window is laid out before it is drawn.
        MainActivity main = start();
        View screen = main.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this needs the decor view already
        // measured.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // getFragments lists them in the order they were added, which the indices here and in
        // tab() rely on.
        assertEquals(4, tabs.size());
        assertTrue(tabs.get(0) instanceof VideoFragment);
        assertTrue(tabs.get(1) instanceof PictureToolFragment);
        assertTrue(tabs.get(2) instanceof FileManagerFragment);
        assertTrue(tabs.get(3) instanceof MeFragment);
        assertFalse(tabs.get(0).isHidden());
        LinearLayout bar = main.findViewById(R.id.tab_bar);
        assertEquals("我的", ((Button) bar.getChildAt(3)).getText());
        assertNotNull(tab(main, 3).findViewById(R.id.about_us));
        // The earlier tab is now hidden, not removed: the same fragment objects stay in the list
        // and only their visibility changes.
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(3).isHidden());
    }

    @Test
    public void existingBindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(start());
        // inflate calls bind, which throws for any missing id, so reaching each assertion already
        // shows the whole layout bound.
        assertNotNull(ActivityPictureCompressBinding.inflate(inflater).seekbar1);
        assertNotNull(ActivityPictureGreyBinding.inflate(inflater).img);
        assertNotNull(ActivityPictureHideBinding.inflate(inflater).progressBar);
        assertNotNull(ActivityPictureNineBinding.inflate(inflater).ivImage9);
        assertNotNull(ActivityPicturePixelBinding.inflate(inflater).seekbar1);
        assertNotNull(SelectColorBinding.inflate(inflater).picker);
    }
}
