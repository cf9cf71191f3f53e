// Stand-in for a screen of the video editor, which is not rebuilt: a plain screen that shows
// which tool (the "type" extra) it was opened for.
package com.example.cj.videoeditor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class VideoConnectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(label());
        setContentView(text);
    }

    protected String label() {
        return "视频编辑 type " + getIntent().getIntExtra("type", 0);
    }
}
