/*
 * Base for the Robolectric screen tests, with static helpers that start activities, type into the
 * search field and click views. Other helpers read back text, list rows, visibility and the
 * activities a screen started. initSpeech plays the part of the speech engine finishing its
 * asynchronous start-up.
 */
package com.ac.englishtohindigujdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtohindigujdictionary.ui.PasMainActivity_New;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the screen tests share: the app started from its main screen, and ways to read a screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static PasMainActivity_New startMain() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist and its onResume work has run.
        return Robolectric.buildActivity(PasMainActivity_New.class).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types text into the main screen's search field. */
    static void search(Activity main, String text) {
        ((EditText) main.findViewById(R.id.searchEdt)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs any work the click posted to the main thread before results are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started no activity. Each call consumes the intent it
        // returns.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The text a share chooser hands on. */
    static String shared(Intent chooser) {
        // Shares arrive wrapped in a chooser, so the ACTION_SEND intent is first taken out of
        // EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static List<String> rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build each row fresh, and each row is expected
            // to be a TextView, as in WordListAdapter.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Robolectric never calls onInit by itself: reports the screen's speech engine ready in US English. */
    static ShadowTextToSpeech initSpeech() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }
}
