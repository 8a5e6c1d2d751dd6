package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads initializer, under the shortened name the app uses; no ads
 * are served here.
 */
public class j {

    public static void a(Context context, String appId) {
    }
}
