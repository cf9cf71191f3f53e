// Stand-in for the ZFile file browser (not served): a plain screen that lists, by name, the
// files of one folder.
package com.kathline.library.content;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

public class ZFileListActivity extends Activity {
    public static final String PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(PATH);
        setTitle(path);
        String[] names = new File(path).list();
        if (names == null) {
            names = new String[0];
        }
        Arrays.sort(names);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
