/*
 * Hosts the four tab fragments in R.id.container, plus a row of buttons that switch between them.
 * onCreate reuses the fragments the manager restored under their tags (the tab titles), or creates
 * new ones and adds them hidden, and commits this at once. It then builds one equal-width button
 * per tab. select() shows one fragment and hides the rest in a single transaction.
 */
package com.ralnotia.camxc;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnotia.camxc.fragment.FileManagerFragment;
import com.ralnotia.camxc.fragment.MeFragment;
import com.ralnotia.camxc.fragment.PictureToolFragment;
import com.ralnotia.camxc.fragment.VideoFragment;

/**
 * The start: the four tabs, all added at once and switched by the bottom bar with show and hide.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index i holds the fragment for tab_titles[i], so that array needs at least four titles.
     */
    private final Fragment[] tabs = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        LinearLayout bar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            // After a restart the fragment manager has brought the tabs back itself.
            tabs[i] = manager.findFragmentByTag(titles[i]);
            if (tabs[i] == null) {
                tabs[i] = newTab(i, titles[i]);
                // New tabs start hidden, so only select() decides which one is visible.
                transaction.add(R.id.container, tabs[i], titles[i]).hide(tabs[i]);
            }
            Button tab = new Button(this);
            tab.setText(titles[i]);
            // A final copy of i for the click lambda.
            int index = i;
            tab.setOnClickListener(v -> select(index));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // commitNow makes sure the fragments are added before select() shows and hides them.
        transaction.commitNow();
        // After recreation, the restored fragments keep their saved shown or hidden state, so no
        // tab is picked here.
        if (savedInstanceState == null) {
            select(0);
        }
    }

    private static Fragment newTab(int index, String title) {
        switch (index) {
            case 0:
                return VideoFragment.newInstance(title, index);
            case 1:
                return PictureToolFragment.newInstance(title, index);
            case 2:
                return FileManagerFragment.newInstance(title, index);
            // Index 3, and any higher index, gives the MeFragment tab.
            default:
                return MeFragment.newInstance(title, index);
        }
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commitNow();
    }
}
