package com.ralnotia.camxc.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    /**
     * The current wallpaper as a bitmap, or null when there is none.
     */
    public static Bitmap getWallpaper(Context context) {
        // getWallpaperFile may return null, which try-with-resources accepts. The descriptor is
        // closed only after decoding.
        try (ParcelFileDescriptor file = WallpaperManager.getInstance(context).getWallpaperFile(WallpaperManager.FLAG_SYSTEM)) {
            return file == null ? null : BitmapFactory.decodeFileDescriptor(file.getFileDescriptor());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the bitmap to external storage + dir + name, as PNG for a .png name and as JPEG
     * otherwise, and returns the file; null when the bitmap is null or it can't be written.
     */
    public static File SaveImage(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // The result is not checked; if the folder can't be made, opening the file throws and null
        // is returned.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The suffix test is case-sensitive, so "a.PNG" is written as JPEG. PNG ignores the
            // quality of 100.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
