/*
 * Draws the typed text, white with a black shadow, centred on a copy of the picked picture, then
 * shows and saves that copy. save() needs both a picture and non-blank text, and its toast says
 * which one is missing.
 */
package com.ralnotia.camxc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ralnotia.camxc.advertise.ToastUtil;

/**
 * Text picture: a text drawn onto the middle of a picture, in the seek bar's size, saved as PNG
 * to <app_name>/文字图/.
 */
public class PictureTextActivity extends BaseActivity {
    private Bitmap image;
    private ImageView img;
    private EditText text;
    private SeekBar size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_text);
        initToolbar();
        img = findViewById(R.id.img);
        text = findViewById(R.id.text);
        size = findViewById(R.id.size);
        findViewById(R.id.button1).setOnClickListener(v -> pickImage(0));
        findViewById(R.id.button2).setOnClickListener(v -> save());
    }

    @Override
    protected void onImagePicked(int requestCode, Bitmap picked) {
        image = picked;
        img.setImageBitmap(image);
    }

    private void save() {
        String words = text.getText().toString().trim();
        if (image == null || words.isEmpty()) {
            ToastUtil.show(this, image == null ? "请先选择图片" : "请输入文字");
            return;
        }
        // A mutable ARGB copy, because a Canvas needs a mutable bitmap. Drawing on the copy also
        // keeps the picked picture unchanged, so each save starts from it.
        Bitmap picture = image.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(4, 2, 2, Color.BLACK);
        // The text size is the seek bar value in pixels, at least 1.
        paint.setTextSize(Math.max(1, size.getProgress()));
        paint.setTextAlign(Paint.Align.CENTER);
        // With Align.CENTER, x is the middle of the text. y is the baseline, moved down from the
        // centre by -(ascent+descent)/2: ascent -40 and descent 10 put it 15 px below the centre,
        // so the glyphs sit centred.
        new Canvas(picture).drawText(words, picture.getWidth() / 2f,
                picture.getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        img.setImageBitmap(picture);
        saveImage(picture, "文字图");
    }
}
