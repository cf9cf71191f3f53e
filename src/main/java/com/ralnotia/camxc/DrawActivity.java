/*
 * Lets the user draw finger strokes on DrawView and then clear them or save them. The colour
 * button writes DrawView.color, which is read only when a new stroke starts, so earlier strokes
 * keep their own colours. Saving renders the view onto white through toBitmap() and passes the
 * result to BaseActivity.saveImage.
 */
package com.ralnotia.camxc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing board: finger strokes in the pen colour, saved as PNG to <app_name>/画板/.
 */
public class DrawActivity extends BaseActivity {
    private DrawView board;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        initToolbar();
        board = findViewById(R.id.board);
        findViewById(R.id.color).setOnClickListener(v -> selectColor(board.color, color -> board.color = color));
        findViewById(R.id.clear).setOnClickListener(v -> board.clear());
        findViewById(R.id.save).setOnClickListener(v -> saveImage(board.toBitmap(), "画板"));
    }

    public static class DrawView extends View {
        /**
         * Parallel lists: stroke i is drawn with paint i, so both lists are added to and cleared
         * together.
         */
        private final List<Path> paths = new ArrayList<>();
        private final List<Paint> paints = new ArrayList<>();
        int color = Color.BLACK;

        public DrawView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down event opens a new stroke with its own Paint. Every other action, including
            // moves and the final up, extends the last stroke. Events that arrive while there is
            // no stroke are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                // Eight density-independent pixels, which is 16 px on a screen of density 2.
                paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
                paints.add(paint);
                paths.add(new Path());
                paths.get(paths.size() - 1).moveTo(event.getX(), event.getY());
            } else if (!paths.isEmpty()) {
                paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < paths.size(); i++) {
                canvas.drawPath(paths.get(i), paints.get(i));
            }
        }

        void clear() {
            paths.clear();
            paints.clear();
            invalidate();
        }

        /**
         * Fills the bitmap with white first so the saved PNG has no transparent background; draw()
         * then runs onDraw to lay the strokes on top.
         */
        Bitmap toBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            draw(canvas);
            return bitmap;
        }
    }
}
