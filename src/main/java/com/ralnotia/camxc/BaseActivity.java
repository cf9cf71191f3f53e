package com.ralnotia.camxc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnotia.camxc.advertise.ToastUtil;
import com.ralnotia.camxc.databinding.SelectColorBinding;
import com.ralnotia.camxc.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.IntConsumer;

/**
 * What the tool screens share: the toolbar with its back arrow, picking and saving a picture, and
 * the colour popup.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Makes the layout's toolbar the action bar, with a back arrow. */
    protected void initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        // This works only because the line above has just installed the layout's toolbar, so
        // initToolbar must run after setContentView.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back arrow closes this screen rather than going to a parent screen.
        finish();
        return true;
    }

    /**
     * Any image type is offered. The result comes back to onActivityResult with this requestCode,
     * which subclasses use to tell picks apart. PictureHideActivity uses it as an array index.
     */
    protected void pickImage(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /** Reads the picture that a pick returned, through the ContentResolver, and hands it on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no URI, is dropped without a message.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // decodeStream gives null for data it cannot decode. Such a pick is dropped, and so is
            // a read error.
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image != null) {
                onImagePicked(requestCode, image);
            }
        } catch (IOException ignored) {
        }
    }

    /** Takes the picture that pickImage(requestCode) brought. */
    protected void onImagePicked(int requestCode, Bitmap image) {
    }

    /** The folder <app_name>/<tool>/ under external storage, as Utils.SaveImage takes it. */
    protected String folder(String tool) {
        // For the tool "画板" this gives "/<app_name>/画板/", with a slash at both ends.
        return "/" + getString(R.string.app_name) + "/" + tool + "/";
    }

    protected String now(String pattern) {
        // The current time in the default locale. With "HH-mm-ss", two saves in the same second
        // get the same file name.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** Saves the picture as PNG in the tool's folder and says where. */
    protected void saveImage(Bitmap bitmap, String tool) {
        // A null return from Utils.SaveImage is reported as a failure.
        File file = Utils.SaveImage(bitmap, folder(tool), "Image-" + now("HH-mm-ss") + ".png");
        ToastUtil.show(this, file == null ? "保存失败" : "已保存到 " + file.getAbsolutePath());
    }

    /** Shows the select_color popup; its submit hands the picked colour on. */
    protected void selectColor(int color, IntConsumer onColor) {
        SelectColorBinding popup = SelectColorBinding.inflate(getLayoutInflater());
        popup.picker.addSVBar(popup.svbar);
        popup.picker.addOpacityBar(popup.opacitybar);
        popup.picker.addSaturationBar(popup.saturationbar);
        popup.picker.addValueBar(popup.valuebar);
        // The old centre keeps the starting colour beside the one being picked.
        popup.picker.setOldCenterColor(color);
        popup.picker.setColor(color);
        PopupWindow window = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.submit.setOnClickListener(v -> {
            // Only submit reports a colour. Dismissing the popup any other way changes nothing.
            onColor.accept(popup.picker.getColor());
            window.dismiss();
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
