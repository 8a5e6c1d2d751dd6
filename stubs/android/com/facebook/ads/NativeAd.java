package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network NativeAd; no ads are served here, so it never loads.
 */
public class NativeAd {

    public NativeAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
