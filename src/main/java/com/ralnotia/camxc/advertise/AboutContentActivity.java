package com.ralnotia.camxc.advertise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralnotia.camxc.BaseActivity;
import com.ralnotia.camxc.R;

/**
 * A page of text under its title: about us (type 4) or feedback (type 5).
 */
public class AboutContentActivity extends BaseActivity {

    /**
     * The type is not checked here; page decides what any value shows.
     */
    public static void startAboutActivity(Context context, int type) {
        context.startActivity(new Intent(context, AboutContentActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        initToolbar();
        // A missing extra gives 0, which shows the about page here and the privacy policy in
        // PrivacyActivity.
        int[] page = page(getIntent().getIntExtra("type", 0));
        setTitle(page[0]);
        ((TextView) findViewById(R.id.content)).setText(page[1]);
    }

    /** The title and the text of the page for the type. */
    protected int[] page(int type) {
        // Any type other than 5 gives the about page.
        return type == 5 ? new int[]{R.string.feedback_title, R.string.feedback_text}
                : new int[]{R.string.about_title, R.string.about_text};
    }
}
