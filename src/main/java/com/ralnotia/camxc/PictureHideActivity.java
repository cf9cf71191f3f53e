/*
 * Combines two picked pictures into one translucent grey PNG. onImagePicked stores each picture
 * under the request code of its button, 0 or 1. make() runs hide() on a worker thread, posts its
 * per-row progress to the progress bar, and saves the result on the UI thread.
 */
package com.ralnotia.camxc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralnotia.camxc.advertise.ToastUtil;
import com.ralnotia.camxc.databinding.ActivityPictureHideBinding;

import java.util.function.IntConsumer;

/**
 * Hidden picture: one PNG that shows picture 1 on a white background and picture 2 on a black
 * one, saved to <app_name>/隐藏图/.
 */
public class PictureHideActivity extends BaseActivity {
    private ActivityPictureHideBinding binding;
    private final Bitmap[] images = new Bitmap[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureHideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        binding.button1.setOnClickListener(v -> pickImage(0));
        binding.button2.setOnClickListener(v -> pickImage(1));
        binding.fab.setOnClickListener(v -> make());
    }

    @Override
    protected void onImagePicked(int requestCode, Bitmap image) {
        // The request code doubles as the array index and picks the matching preview view.
        images[requestCode] = image;
        (requestCode == 0 ? binding.tp1 : binding.tp2).setImageBitmap(image);
    }

    private void make() {
        if (images[0] == null || images[1] == null) {
            ToastUtil.show(this, "请先选择两张图片");
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            Bitmap hidden = hide(images[0], images[1],
                    progress -> runOnUiThread(() -> binding.progressBar.setProgress(progress)));
            runOnUiThread(() -> {
                binding.progressBar.setVisibility(View.GONE);
                saveImage(hidden, "隐藏图");
            });
        }).start();
    }

    /**
     * Both pictures go grey, the larger scaled to the smaller; picture 1 is lightened to 128..255
     * and picture 2 darkened to 0..127, so that a grey c with alpha a gives the first over white
     * (c*a + 255 - a) and the second over black (c*a).
     */
    static Bitmap hide(Bitmap white, Bitmap black, IntConsumer progress) {
        // Equal areas fall to the else branch, which scales picture 2 to picture 1's size; either
        // way, both pictures end up with the same width and height.
        if (white.getWidth() * white.getHeight() > black.getWidth() * black.getHeight()) {
            white = Bitmap.createScaledBitmap(white, black.getWidth(), black.getHeight(), true);
        } else {
            black = Bitmap.createScaledBitmap(black, white.getWidth(), white.getHeight(), true);
        }
        int width = white.getWidth(), height = white.getHeight();
        Bitmap hidden = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Works one row at a time. first also serves as the output row, which is fine because each
        // x is read before it is written.
        int[] first = new int[width], second = new int[width];
        for (int y = 0; y < height; y++) {
            white.getPixels(first, 0, width, 0, y, width, 1);
            black.getPixels(second, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int onWhite = 128 + grey(first[x]) / 2, onBlack = grey(second[x]) / 2;
                // alpha minus onBlack equals 255 minus onWhite, which is never negative, so grey
                // stays within 0..255. Example: greys 200 and 100 give onWhite 228, onBlack 50,
                // alpha 77 and grey 165. Over black, 165*77/255 is about 50; over white, it is
                // about 50 + 178 = 228.
                int alpha = 255 - onWhite + onBlack;
                // Alpha is 0 only when onWhite is 255 and onBlack is 0. The pixel is then fully
                // transparent, and the division is skipped.
                int grey = alpha == 0 ? 0 : onBlack * 255 / alpha;
                first[x] = Color.argb(alpha, grey, grey, grey);
            }
            hidden.setPixels(first, 0, width, 0, y, width, 1);
            // Percent of rows done: with 200 rows, row 0 reports 0 and the last row reports 100.
            progress.accept((y + 1) * 100 / height);
        }
        return hidden;
    }

    private static int grey(int color) {
        // The standard luma weights, which sum to 1000, so pure white stays 255.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
