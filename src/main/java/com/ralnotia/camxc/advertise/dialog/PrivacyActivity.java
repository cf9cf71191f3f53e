/*
 * Opens the rule pages through AboutContentActivity's screen and replaces only its choice of title
 * and text.
 */
package com.ralnotia.camxc.advertise.dialog;

import android.content.Context;
import android.content.Intent;

import com.ralnotia.camxc.R;
import com.ralnotia.camxc.advertise.AboutContentActivity;

/**
 * The rules: the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends AboutContentActivity {

    public static void showRule(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int[] page(int type) {
        // Type 1 gives the agreement; 0, a missing extra and every other value give the privacy
        // policy.
        return type == 1 ? new int[]{R.string.protocol_title, R.string.protocol_text}
                : new int[]{R.string.privacy_title, R.string.privacy_text};
    }
}
