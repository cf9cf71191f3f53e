// Stand-in for the ZFile file browser (not served): opens the file list in the configured folder.
package com.kathline.library.content;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ZFileHelp {
    private ZFileConfiguration configuration = new ZFileConfiguration();

    public ZFileHelp setConfiguration(ZFileConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), ZFileListActivity.class)
                .putExtra(ZFileListActivity.PATH, configuration.filePath));
    }
}
