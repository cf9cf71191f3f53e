/*
 * Pixelates a picked picture with the block size from seekbar1, then shows and saves the result as
 * PNG. The instance pixelate() checks that a picture was picked and raises a bar value of 0 to 1.
 * It then calls the static pixelate(), which works on one int array of all the pixels and builds a
 * new bitmap from it, so the picked picture itself is not changed.
 */
package com.ralnotia.camxc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.ralnotia.camxc.advertise.ToastUtil;
import com.ralnotia.camxc.databinding.ActivityPicturePixelBinding;

/**
 * Pixel picture: blocks of the seek bar's size, each filled with its average colour, saved as PNG
 * to <app_name>/像素图/.
 */
public class PicturePixelActivity extends BaseActivity {
    private ActivityPicturePixelBinding binding;
    private Bitmap image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPicturePixelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        binding.button1.setOnClickListener(v -> pickImage(0));
        binding.button2.setOnClickListener(v -> pixelate());
    }

    @Override
    protected void onImagePicked(int requestCode, Bitmap picked) {
        image = picked;
        binding.img.setImageBitmap(image);
    }

    private void pixelate() {
        if (image == null) {
            ToastUtil.show(this, "请先选择图片");
            return;
        }
        // A block size of 1 averages each pixel alone, which returns the same picture.
        Bitmap pixels = pixelate(image, Math.max(1, binding.seekbar1.getProgress()));
        binding.img.setImageBitmap(pixels);
        saveImage(pixels, "像素图");
    }

    static Bitmap pixelate(Bitmap image, int block) {
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int top = 0; top < height; top += block) {
            for (int left = 0; left < width; left += block) {
                // Blocks at the right and bottom edges are clipped; for example, width 10 with
                // block 4 gives columns 0..3, 4..7 and 8..9.
                int bottom = Math.min(top + block, height), right = Math.min(left + block, width);
                // Each channel, alpha included, is summed and averaged separately. Integer
                // division truncates, so 255 and 0 average to 127.
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int color = pixels[y * width + x];
                        a += Color.alpha(color);
                        r += Color.red(color);
                        g += Color.green(color);
                        b += Color.blue(color);
                    }
                }
                // n is at least 1, since top is below height and left is below width.
                int n = (bottom - top) * (right - left);
                int average = Color.argb((int) (a / n), (int) (r / n), (int) (g / n), (int) (b / n));
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        pixels[y * width + x] = average;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
