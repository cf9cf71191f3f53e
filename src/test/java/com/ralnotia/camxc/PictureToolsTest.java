/*
 * Runs each picture tool of the app end to end under Robolectric. A button on main tab 1 (tab 0
 * for the colour picture) opens the tool's screen, and pick() answers the screen's image request
 * with a generated bitmap. The test then decodes what the tool wrote to camxc/<folder> on external
 * storage. picture() builds these inputs from a few colour cells scaled without filtering, so the
 * colour at any point is known in advance. saved() requires exactly one file in a tool's folder at
 * each check. The level test instead feeds accelerometer events and reads the angles text.
 */
package com.ralnotia.camxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives bitmaps real pixels, which the pixel and size checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest extends AppTestBase {

    @Test
    public void hiddenPictureShowsTheFirstOverWhiteAndTheSecondOverBlack() throws Exception {
        MainActivity main = start();
        View pictures = tab(main, 1);
        AppOpsManager appOps = main.getSystemService(AppOpsManager.class);
        // With all-files access refused, the hidden-picture button must open the system screen for
        // that access; the null that follows shows no tool screen was started as well.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), main.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        pictures.findViewById(R.id.yincangtu).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Once access is allowed, the same button opens the hidden-picture screen.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), main.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        pictures.findViewById(R.id.yincangtu).performClick();
        PictureHideActivity screen = open(main, PictureHideActivity.class);
        // Saving before both pictures are chosen shows the toast asking for two pictures.
        screen.findViewById(R.id.fab).performClick();
        assertEquals("请先选择两张图片", ShadowToast.getTextOfLatestToast());

        // Picture 1 is 40×40 from a 2×1 grid, white left and black right; picture 2 is 20×20 from
        // a 1×2 grid, white top and black bottom.
        pick(screen, R.id.button1, picture(40, 40, 2, Color.WHITE, Color.BLACK));
        pick(screen, R.id.button2, picture(20, 20, 1, Color.WHITE, Color.BLACK));
        screen.findViewById(R.id.fab).performClick();
        // list() is null until the folder exists, so this waits until the save has created it.
        waitFor(() -> folder("隐藏图").list() != null);
        Bitmap hidden = saved("隐藏图");
        // The output is 20 wide, the second picture's size, not the first picture's 40.
        assertEquals(20, hidden.getWidth());
        // Picture 1 is white on the left, picture 2 white at the top; lightened and darkened.
        assertEquals(255, over(hidden.getPixel(5, 15), 255), 3);
        // At (5,15) picture 1 is white and picture 2 black, at (15,5) the reverse. Solving over():
        // 255 over white and 0 over black at (5,15) fit alpha near 0. At (15,5), 128 − 127 = 255 −
        // alpha gives alpha near 254 with red near 128.
        assertEquals(128, over(hidden.getPixel(15, 5), 255), 3);
        assertEquals(127, over(hidden.getPixel(15, 5), 0), 3);
        assertEquals(0, over(hidden.getPixel(5, 15), 0), 3);
    }

    @Test
    public void nineGridSavesTheCentreSquareAsNineTiles() throws Exception {
        PictureNineActivity screen = tool(R.id.jiugongtu, PictureNineActivity.class);
        // Cutting without a picture shows the toast asking for one.
        screen.findViewById(R.id.button2).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // Black rows above and below the centre square of nine colours.
        int[] cells = new int[15];
        for (int i = 0; i < 9; i++) {
            cells[3 + i] = tileColor(i);
        }
        // The 3×5 grid scaled to 90×150 gives 30-pixel cells. Rows 0 and 4 keep the int 0, which
        // is transparent black, and the centre square from y 30 to 120 holds tiles 0 to 8 in
        // reading order.
        pick(screen, R.id.button1, picture(90, 150, 3, cells));
        // The test waits for the progress layout to go before reading the last preview, which must
        // be one 30-pixel tile wide.
        waitFor(() -> screen.findViewById(R.id.layout_progress).getVisibility() == View.GONE);
        assertTrue(((ImageView) screen.findViewById(R.id.iv_image9)).getDrawable().getIntrinsicWidth() == 30);

        screen.findViewById(R.id.button2).performClick();
        // tv_result shows the folder the tiles were written to, which sits inside 九宫图.
        File tiles = new File(((TextView) screen.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(folder("九宫图"), tiles.getParentFile());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_result).getVisibility());
        for (int i = 0; i < 9; i++) {
            // Tiles are 1.jpg to 9.jpg in the grid's reading order, and (15,15) is each tile's
            // centre. The tolerance of 8 covers JPEG loss; blue is the same for all tiles, so only
            // red and green are checked.
            int color = BitmapFactory.decodeFile(new File(tiles, (i + 1) + ".jpg").getPath()).getPixel(15, 15);
            assertEquals(Color.red(tileColor(i)), Color.red(color), 8);
            assertEquals(Color.green(tileColor(i)), Color.green(color), 8);
        }
    }

    @Test
    public void pixelPictureFillsEachBlockWithItsAverage() throws Exception {
        PicturePixelActivity screen = tool(R.id.sumiaotu, PicturePixelActivity.class);
        screen.findViewById(R.id.button2).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // Before a picture is chosen, saving does not even create the 像素图 folder.
        assertNull(folder("像素图").list());
        // A 4×2 grid scaled to 4×2, so each colour is one pixel: top row (200,0,0), (100,0,0),
        // blue, blue; bottom row (0,0,0), (100,40,0), blue, blue.
        pick(screen, R.id.button1, picture(4, 2, 4, Color.rgb(200, 0, 0), Color.rgb(100, 0, 0), Color.BLUE,
                Color.BLUE, Color.rgb(0, 0, 0), Color.rgb(100, 40, 0), Color.BLUE, Color.BLUE));
        ((SeekBar) screen.findViewById(R.id.seekbar1)).setProgress(2);
        // With progress 2 the test expects 2×2 blocks. The left block averages red
        // (200+100+0+100)/4 = 100 and green (0+0+0+40)/4 = 10, giving (100,10,0) at (1,1); the
        // right block is all blue. Exact equality needs the saved file to keep exact pixels.
        screen.findViewById(R.id.button2).performClick();
        Bitmap pixels = saved("像素图");
        assertEquals(Color.rgb(100, 10, 0), pixels.getPixel(1, 1));
        assertEquals(Color.BLUE, pixels.getPixel(2, 0));
    }

    @Test
    public void drawingBoardSavesStrokesInThePenColour() throws Exception {
        DrawActivity screen = tool(R.id.tupianquse, DrawActivity.class);
        // The expected pen colour is the picker's own value after setColor, not the Color.BLUE
        // passed in.
        int blue = selectColor(screen, Color.BLUE);
        View board = screen.findViewById(R.id.board);
        // A horizontal stroke from (20,20) to (120,20); (70,20) lies halfway along it.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 120, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 20, 0));
        screen.findViewById(R.id.save).performClick();
        assertEquals(blue, saved("画板").getPixel(70, 20));
        // After clearing, the board saves white at the stroke's point, and saved() still demands a
        // single file, so this second save must leave one file in 画板.
        screen.findViewById(R.id.clear).performClick();
        screen.findViewById(R.id.save).performClick();
        assertEquals(Color.WHITE, saved("画板").getPixel(70, 20));
    }

    @Test
    public void levelShowsTheTiltOfTheAccelerometer() {
        MainActivity main = start();
        tab(main, 1).findViewById(R.id.douyinqushuiyin).performClick();
        // The started intent is built into a controller that stops after create(), so the
        // accelerometer can be added to the shadow SensorManager before start() and resume().
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<LevelActivity> level = Robolectric.buildActivity(LevelActivity.class, intent).create();
        SensorManager sensors = level.get().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        level.start().resume();
        TextView angles = level.get().findViewById(R.id.angles);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0, 0, 9.81f}).build());
        // Gravity along z alone reads as 0° on both axes.
        assertEquals("水平 0°\n垂直 0°", angles.getText().toString());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{4.9f, -9.81f, 8.5f}).build());
        // The expected angles fit atan(4.9/8.5) ≈ 30° and atan(-9.81/8.5) ≈ -49°, in whole
        // degrees.
        assertEquals("水平 30°\n垂直 -49°", angles.getText().toString());
        level.pause();
        // After pause the activity is no longer a registered sensor listener.
        assertFalse(shadowOf(sensors).hasListener(level.get()));
    }

    @Test
    public void textPictureDrawsTheTextAndNeedsTextAndPicture() throws Exception {
        PictureTextActivity screen = tool(R.id.maoboli, PictureTextActivity.class);
        screen.findViewById(R.id.button2).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        Bitmap picture = picture(200, 100, 1, Color.GRAY);
        pick(screen, R.id.button1, picture);
        // With a picture but an empty text field, the screen asks for text and writes nothing, not
        // even the 文字图 folder.
        screen.findViewById(R.id.button2).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertNull(folder("文字图").list());
        ((EditText) screen.findViewById(R.id.text)).setText("字");
        screen.findViewById(R.id.button2).performClick();
        Bitmap text = saved("文字图");
        // The corner at (5,5) keeps the grey, yet the saved image differs from the plain input, so
        // the text was drawn away from that corner.
        assertEquals(Color.GRAY, text.getPixel(5, 5));
        assertFalse(text.sameAs(picture));
    }

    @Test
    public void colourPictureHasTheChosenSizeAndColour() throws Exception {
        grantStorage();
        MainActivity main = start();
        tab(main, 0).findViewById(R.id.tupiantianjiashuiyin).performClick();
        ColorPictureActivity screen = open(main, ColorPictureActivity.class);
        ((SeekBar) screen.findViewById(R.id.width)).setProgress(30);
        ((SeekBar) screen.findViewById(R.id.height)).setProgress(20);
        int green = selectColor(screen, Color.GREEN);
        // Progress values become the picture's pixel size, 30×20 here, and the preview already has
        // height 20 before saving.
        assertEquals(20, ((ImageView) screen.findViewById(R.id.img)).getDrawable().getIntrinsicHeight());
        screen.findViewById(R.id.save).performClick();
        Bitmap picture = saved("纯色图");
        assertEquals(30, picture.getWidth());
        assertEquals(20, picture.getHeight());
        // (29,19) is the bottom-right pixel, the last one of a 30×20 picture.
        assertEquals(green, picture.getPixel(29, 19));
    }

    /**
     * Opens the given tool from main tab 1 and returns its screen, typed by the caller's class.
     */
    private static <T extends Activity> T tool(int button, Class<T> screen) {
        MainActivity main = start();
        tab(main, 1).findViewById(button).performClick();
        return open(main, screen);
    }

    /** Picks the colour in the select_color popup and returns what the picker made of it. */
    private static int selectColor(Activity screen, int color) {
        // The popup is read as the application's latest popup window, so the colour button must
        // have opened it just before.
        screen.findViewById(R.id.color).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ColorPicker picker = popup.findViewById(R.id.picker);
        picker.setColor(color);
        popup.findViewById(R.id.submit).performClick();
        return picker.getColor();
    }

    /**
     * Clicks the pick button, checks that the screen asked for any image with ACTION_GET_CONTENT,
     * writes the bitmap to a temporary PNG and answers the request with RESULT_OK and the file's
     * Uri. PNG is lossless and ignores the quality 100, so the tool reads exactly the generated
     * pixels.
     */
    private static void pick(Activity screen, int button, Bitmap picture) throws Exception {
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A picture of the given size made of cells of the colours, columns to a row. */
    private static Bitmap picture(int width, int height, int columns, int... colors) {
        // createBitmap lays the colours out columns wide and length/columns high, and scaling
        // without filtering copies each cell as a solid block. For example, picture(40, 40, 2,
        // WHITE, BLACK) makes a 2×1 bitmap, scaled to two 20×40 halves.
        return Bitmap.createScaledBitmap(Bitmap.createBitmap(colors, columns, colors.length / columns,
                Bitmap.Config.ARGB_8888), width, height, false);
    }

    /**
     * Gives each of the nine tiles its own red and green: tile 0 is (0,255,100), tile 8 is
     * (224,31,100).
     */
    private static int tileColor(int i) {
        return Color.rgb(i * 28, 255 - i * 28, 100);
    }

    /** The grey that the pixel shows over a grey background. */
    private static int over(int pixel, int background) {
        // Blends the red channel over the background by alpha, with integer division: alpha 255
        // returns the red, alpha 0 the background. Only red is read, so the pixel is taken as
        // grey.
        return (Color.red(pixel) * Color.alpha(pixel) + background * (255 - Color.alpha(pixel))) / 255;
    }

    private static File folder(String tool) {
        return new File(Environment.getExternalStorageDirectory(), "camxc/" + tool);
    }

    private static Bitmap saved(String tool) {
        // Exactly one file must be in the tool's folder; its decoded bitmap is returned.
        File[] files = folder(tool).listFiles();
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }
}
