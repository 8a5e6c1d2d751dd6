/*
 * Launches the app under Robolectric and prints the word, meaning and fact that the main screen
 * shows. The intent comes from the package manager, so the activity started is whichever one the
 * manifest marks as launcher. setup() takes it through create, start and resume before the three
 * views are read.
 */
package com.ac.englishtohindigujdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: launches the manifest's launcher activity and prints what the
 * main screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the manifest marks no launcher activity, launch is null and this line throws.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Word:    " + ((TextView) main.findViewById(R.id.selected_word_txt)).getText());
        System.out.println("Meaning: " + ((TextView) main.findViewById(R.id.hindi_selected_word_txt)).getText());
        System.out.println("Fact:    " + ((TextView) main.findViewById(R.id.todayFacts)).getText());
    }
}
