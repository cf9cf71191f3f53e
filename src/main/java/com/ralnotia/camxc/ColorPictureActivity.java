/*
 * Builds a solid-colour bitmap from the colour field and the two seek bars, shows it with its
 * size, and saves it through BaseActivity. Every seek-bar move and every picked colour calls
 * update(), which makes a fresh bitmap. The save button makes another bitmap from the same state.
 */
package com.ralnotia.camxc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Solid-colour picture of the chosen colour and size, saved as PNG to <app_name>/纯色图/.
 */
public class ColorPictureActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * The colour of every picture built from now on; the picker opens on it and its callback
     * replaces it.
     */
    private int color = Color.RED;
    private ImageView preview;
    private TextView sizeText;
    private SeekBar width, height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picture);
        initToolbar();
        preview = findViewById(R.id.img);
        sizeText = findViewById(R.id.size);
        width = findViewById(R.id.width);
        height = findViewById(R.id.height);
        width.setOnSeekBarChangeListener(this);
        height.setOnSeekBarChangeListener(this);
        findViewById(R.id.color).setOnClickListener(v -> selectColor(color, picked -> {
            color = picked;
            update();
        }));
        findViewById(R.id.save).setOnClickListener(v -> saveImage(picture(), "纯色图"));
        update();
    }

    /**
     * Each side is its bar's progress, raised to at least 1 because Bitmap.createBitmap rejects a
     * zero size; for example, progress 0 and 300 give a 1 x 300 picture.
     */
    private Bitmap picture() {
        Bitmap picture = Bitmap.createBitmap(Math.max(1, width.getProgress()), Math.max(1, height.getProgress()),
                Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        return picture;
    }

    /**
     * Shows the bitmap's real size, so a bar at 0 reads as 1.
     */
    private void update() {
        Bitmap picture = picture();
        preview.setImageBitmap(picture);
        sizeText.setText(picture.getWidth() + " x " + picture.getHeight());
    }

    /**
     * Either bar redraws on any change, whether or not the user made it.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        update();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
