// Stand-in for the Google Mobile Ads SDK: a banner size, the width asked for and a standard banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int BANNER_HEIGHT = 50;

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is always 50 here; Google's SDK sizes it per device.
        return new AdSize(width, BANNER_HEIGHT);
    }
}
