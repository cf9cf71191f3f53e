/*
 * Cuts a picked picture into nine tiles for a grid preview and saves them. The slicing runs on a
 * worker thread. The tiles field is set on the UI thread together with the nine views, and save()
 * refuses to run until it is set. Each save writes 1.jpg to 9.jpg into a new folder named by the
 * current time.
 */
package com.ralnotia.camxc;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralnotia.camxc.advertise.ToastUtil;
import com.ralnotia.camxc.databinding.ActivityPictureNineBinding;
import com.ralnotia.camxc.utils.Utils;

import java.io.File;

/**
 * Nine-grid: the centre square of a picture cut into 3x3 tiles, shown in a Moments-style preview
 * and saved as JPEG to <app_name>/九宫图/<HHmmss>/.
 */
public class PictureNineActivity extends BaseActivity {
    private ActivityPictureNineBinding binding;
    private Bitmap[] tiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureNineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        binding.button1.setOnClickListener(v -> pickImage(0));
        binding.button2.setOnClickListener(v -> save());
    }

    @Override
    protected void onImagePicked(int requestCode, Bitmap image) {
        // The progress layout stays up until the tiles are shown.
        binding.layoutProgress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            Bitmap[] sliced = slice(image);
            runOnUiThread(() -> {
                tiles = sliced;
                ImageView[] views = {binding.ivImage1, binding.ivImage2, binding.ivImage3, binding.ivImage4,
                        binding.ivImage5, binding.ivImage6, binding.ivImage7, binding.ivImage8, binding.ivImage9};
                for (int i = 0; i < views.length; i++) {
                    views[i].setImageBitmap(tiles[i]);
                }
                binding.layoutProgress.setVisibility(View.GONE);
            });
        }).start();
    }

    /** The centre square cut into nine tiles, in reading order. */
    static Bitmap[] slice(Bitmap image) {
        // Example: a 1000 x 800 picture gives size 800, tile 266, left 100 and top 0. The nine
        // tiles cover 798 px, and the remainder of size divided by 3 is dropped.
        int size = Math.min(image.getWidth(), image.getHeight()), tile = size / 3;
        int left = (image.getWidth() - size) / 2, top = (image.getHeight() - size) / 2;
        Bitmap[] tiles = new Bitmap[9];
        for (int i = 0; i < tiles.length; i++) {
            // Tile i sits in column i % 3 and row i / 3.
            tiles[i] = Bitmap.createBitmap(image, left + i % 3 * tile, top + i / 3 * tile, tile, tile);
        }
        return tiles;
    }

    private void save() {
        if (tiles == null) {
            ToastUtil.show(this, "请先选择图片");
            return;
        }
        String dir = folder("九宫图") + now("HHmmss") + "/";
        // Ends as the last saved tile's file; its parent folder is what the result text shows.
        File file = null;
        for (int i = 0; i < tiles.length; i++) {
            file = Utils.SaveImage(tiles[i], dir, (i + 1) + ".jpg");
        }
        if (file == null) {
            ToastUtil.show(this, "保存失败");
            return;
        }
        binding.tvResult.setText(file.getParent());
        binding.layoutResult.setVisibility(View.VISIBLE);
    }
}
