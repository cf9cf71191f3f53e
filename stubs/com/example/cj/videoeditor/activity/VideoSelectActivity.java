// Stand-in for a screen of the video editor, which is not rebuilt: a plain screen.
package com.example.cj.videoeditor.activity;

import android.content.Context;
import android.content.Intent;

public class VideoSelectActivity extends VideoConnectActivity {

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, VideoSelectActivity.class));
    }

    @Override
    protected String label() {
        return "选择视频";
    }
}
