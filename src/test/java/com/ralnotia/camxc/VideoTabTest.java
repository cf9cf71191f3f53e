/*
 * Checks main tab 0. Its buttons first ask for the two storage permissions, and the permission
 * results are then replayed straight into the tab's fragment, where the request code decides which
 * screen opens. Once storage is granted, each button opens its screen directly. The wallpaper
 * button asks for confirmation in a dialog, then saves the current wallpaper as a PNG under
 * camxc/桌面壁纸 and broadcasts a media scan for it. It still saves when the activity is recreated
 * while the dialog is open.
 */
package com.ralnotia.camxc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest extends AppTestBase {
    /**
     * Order matters: the requested permissions are compared as an array.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void buttonsAskForStorageThenOpenTheirScreens() {
        MainActivity main = start();
        View video = tab(main, 0);
        Fragment fragment = main.getSupportFragmentManager().getFragments().get(0);
        video.findViewById(R.id.shipinchouqu).performClick();
        // requestPermissions starts the system's permission activity, so that is the next started
        // activity; the null after it shows no tool screen was opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertArrayEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED, granted = PackageManager.PERMISSION_GRANTED;
        // Denied results for request code 4 give the toast asking for the permissions.
        fragment.onRequestPermissionsResult(4, STORAGE, new int[]{denied, denied});
        assertEquals("请赋予必要的权限", ShadowToast.getTextOfLatestToast());

        // Granted in the shadow application as well as in the results array, so both report the
        // same.
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        fragment.onRequestPermissionsResult(4, STORAGE, new int[]{granted, granted});
        // With the same granted results, code 4 opens VideoConnectActivity with 2 and code 1 opens
        // VideoSelectActivity.
        assertEquals("VideoConnectActivity 2", next(main));
        fragment.onRequestPermissionsResult(1, STORAGE, new int[]{granted, granted});
        assertEquals("VideoSelectActivity -1", next(main));

        int[] buttons = {R.id.shipingeshizhuanhuan, R.id.shouzhentiqu, R.id.yinpinchuli, R.id.douyinqushuiyin,
                R.id.tupiantianjiashuiyin};
        String[] screens = {"VideoConnectActivity 4", "VideoConnectActivity 3", "AudioEditorActivity -1",
                "DeWatermark1Activity -1", "ColorPictureActivity -1"};
        // Storage is now held, so each click opens its screen at once; the two arrays pair by
        // index.
        for (int i = 0; i < buttons.length; i++) {
            video.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], next(main));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperButtonSavesTheWallpaperAsPng() throws Exception {
        // A one-colour 30×20 wallpaper, so the saved width and centre pixel identify it.
        Bitmap wallpaper = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.rgb(200, 30, 60));
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper);
        grantStorage();
        MainActivity main = start();
        View wallpaperButton = tab(main, 0).findViewById(R.id.tupianyasuo);
        File folder = new File(Environment.getExternalStorageDirectory(), "camxc/桌面壁纸");

        wallpaperButton.performClick();
        // Runs pending main-thread work so the latest dialog is the confirmation.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancelling writes nothing, not even the folder.
        assertFalse(folder.exists());

        wallpaperButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test waits for the success toast before reading the folder.
        waitFor(() -> "保存成功，前往相册查看".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(30, png.getWidth());
        assertEquals(Color.rgb(200, 30, 60), png.getPixel(15, 10));
        // The first broadcast is the media scan of the saved file's Uri.
        Intent scan = shadowOf(main.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());

        // The screen is rotated before the save runs; the picture is still saved.
        assertTrue(saved[0].delete());
        wallpaperButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog belongs to the activity from before recreate(); its positive button must
        // still save, shown by a second success toast and one new file.
        main.recreate();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(1, folder.listFiles().length);
    }
}
