/*
 * Checks the Me tab's buttons and two buttons of the file tab by clicking them and inspecting the
 * activity each click starts. Pages are opened with open(), which asserts their class and runs
 * them through setup so their title and content can be read.
 */
package com.ralnotia.camxc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.kathline.library.content.ZFileListActivity;
import com.ralnotia.camxc.advertise.AboutContentActivity;
import com.ralnotia.camxc.advertise.dialog.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MeFileTabTest extends AppTestBase {

    @Test
    public void meButtonsShareRateAndShowTheirPages() {
        MainActivity main = start();
        View me = tab(main, 3);
        me.findViewById(R.id.share_app).performClick();
        // Sharing goes through a chooser titled friend_share, whose wrapped intent carries
        // share_text as EXTRA_TEXT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.friend_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        me.findViewById(R.id.goto_score).performClick();
        assertEquals("market://details?id=com.ralnotia.camxc", shadowOf(main).getNextStartedActivity().getDataString());
        // Makes Robolectric refuse activities that nothing resolves, so the second click reaches
        // the missing-market fallback; it is switched off again after.
        shadowOf(main.getApplication()).checkActivities(true);
        me.findViewById(R.id.goto_score).performClick();
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
        shadowOf(main.getApplication()).checkActivities(false);

        // Parallel arrays: entry i of each belongs to the same button.
        int[] buttons = {R.id.feed_back, R.id.about_us, R.id.privacy, R.id.user_protocal};
        int[] texts = {R.string.feedback_text, R.string.about_text, R.string.privacy_text, R.string.protocol_text};
        String[] titles = {"意见反馈", "关于我们", "隐私政策", "用户协议"};
        for (int i = 0; i < buttons.length; i++) {
            me.findViewById(buttons[i]).performClick();
            // The first two buttons open AboutContentActivity, the last two PrivacyActivity, which
            // the bound type shows is a subclass of it.
            Class<? extends AboutContentActivity> screen = i < 2 ? AboutContentActivity.class : PrivacyActivity.class;
            AboutContentActivity page = open(main, screen);
            assertEquals(titles[i], page.getTitle().toString());
            assertEquals(main.getString(texts[i]), ((TextView) page.findViewById(R.id.content)).getText().toString());
        }
    }

    @Test
    public void fileButtonsListTheToolFolderOrTheStorageRoot() throws Exception {
        // One file in the tool's folder under external storage, so the list has a known first
        // entry.
        File root = Environment.getExternalStorageDirectory(), folder = new File(root, "camxc/音频混合");
        folder.mkdirs();
        new File(folder, "mix.mp3").createNewFile();
        MainActivity main = start();
        View files = tab(main, 2);
        files.findViewById(R.id.yinpinhunhe).performClick();
        // Before storage is granted, the click only asks for permission and opens no list.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        grantStorage();
        files.findViewById(R.id.yinpinhunhe).performClick();
        ZFileListActivity list = open(main, ZFileListActivity.class);
        assertEquals(folder.getPath(), list.getTitle().toString());
        // The list is the first child of the content view, and its first item is the file's name.
        assertEquals("mix.mp3", ((ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))
                .getItemAtPosition(0));

        files.findViewById(R.id.shipinzhuanma).performClick();
        // This button's list starts at the storage root itself.
        assertEquals(root.getPath(), open(main, ZFileListActivity.class).getTitle().toString());
    }
}
