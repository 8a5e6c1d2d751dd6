/*
 * Wraps one interstitial ad for an activity: admobLoadOnlyInterstitial creates and requests it,
 * and admobShowInterstitial shows it later.
 */
package com.ac.englishtohindigujdictionary.utils;

import android.app.Activity;

import com.ac.englishtohindigujdictionary.R;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob interstitial: loaded once, shown only when it has loaded.
 */
public class AdUtilityNew {
    private final Activity activity;
    private InterstitialAd interstitialAd;

    public AdUtilityNew(Activity activity) {
        this.activity = activity;
    }

    public void admobLoadOnlyInterstitial() {
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.admob_interstitial));
        interstitialAd.loadAd();
    }

    public void admobShowInterstitial() {
        // Does nothing if loading was never started or the request has not finished.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
