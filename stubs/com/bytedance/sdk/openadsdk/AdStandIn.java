/*
 * Plain stand-in for the ad network (not rebuilt): it shows no ad. An interstitial reports itself
 * closed at once; a banner is an empty view that takes no room.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class AdStandIn {

    private AdStandIn() {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static View banner(Context context) {
        View banner = new View(context);
        banner.setVisibility(View.GONE);
        return banner;
    }
}
