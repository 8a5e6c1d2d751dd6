/*
 * Requests interstitial and native ads by placement ids taken from string resources. The two
 * native loaders both use load and differ only in the placement.
 */
package com.ac.englishtohindigujdictionary.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ac.englishtohindigujdictionary.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

/**
 * Audience Network ads: interstitial, native ad and native banner; an ad frame stays hidden while
 * it holds no ad.
 */
public class FbAdsUtilsNew {
    private final Activity activity;

    public FbAdsUtilsNew(Activity activity) {
        this.activity = activity;
    }

    public void loadOnlyInterstitial() {
        new InterstitialAd(activity, activity.getString(R.string.fb_interstitial)).loadAd();
    }

    public void loadfbNativeAd(FrameLayout frame) {
        load(frame, R.string.fb_native);
    }

    public void loadNativeBannerAds(FrameLayout frame) {
        load(frame, R.string.fb_native_banner);
    }

    private void load(FrameLayout frame, int placement) {
        // The frame is hidden first, so it takes no space while the request is pending.
        frame.setVisibility(View.GONE);
        new NativeAd(activity, activity.getString(placement)).loadAd();
    }
}
