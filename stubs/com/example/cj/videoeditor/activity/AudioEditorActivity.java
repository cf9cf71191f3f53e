// Stand-in for a screen of the video editor, which is not rebuilt: a plain screen.
package com.example.cj.videoeditor.activity;

public class AudioEditorActivity extends VideoConnectActivity {

    @Override
    protected String label() {
        return "音频处理";
    }
}
