package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads initializer; no ads are served here.
 */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
