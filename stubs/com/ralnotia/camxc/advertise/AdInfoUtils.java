// Stand-in for the ad service, which is not rebuilt: no interstitial ad is ever shown.
package com.ralnotia.camxc.advertise;

import android.app.Activity;

public class AdInfoUtils {
    public static void isLoadInteractionAd(Activity activity) {
    }
}
