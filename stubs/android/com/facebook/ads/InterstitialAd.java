package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network InterstitialAd; no ads are served here, so it never loads.
 */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
