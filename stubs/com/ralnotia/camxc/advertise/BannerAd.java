// Stand-in for the ad service, which is not rebuilt: no banner is loaded, the frame stays empty.
package com.ralnotia.camxc.advertise;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerAd {
    public static void loadBannerAd(Activity activity, FrameLayout container) {
    }
}
