/*
 * Menu actions: sharing sends the urlShorter link as text, while rating, more apps and
 * entertainment apps each open a URL string resource in an app that handles ACTION_VIEW.
 */
package com.ac.englishtohindigujdictionary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ac.englishtohindigujdictionary.R;

/**
 * Sharing the app and opening its store pages.
 */
public class MenuUtility {
    private final Activity activity;

    public MenuUtility(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        ShareAndCopy.shareDataUtils(activity, activity.getString(R.string.urlShorter));
    }

    public void setRating() {
        open(R.string.urlShorter);
    }

    public void getMoreApp() {
        open(R.string.more_apps_url);
    }

    public void getEntApp() {
        open(R.string.ent_apps_url);
    }

    private void open(int url) {
        // If no app can view the parsed URL, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))));
    }
}
