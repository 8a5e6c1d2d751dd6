/*
 * Covers the home screen: the random word and fact on start, the two daily reminders and their
 * notification, and search with its list and clear button. It also covers voice search, the cards
 * that open other screens or the store, and the exit dialog. A fresh main activity is started
 * before each test, so each one begins on the home panel with an empty search.
 */
package com.ac.englishtohindigujdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.ListView;

import com.ac.englishtohindigujdictionary.model.ListItem;
import com.ac.englishtohindigujdictionary.ui.FavouritListActivity;
import com.ac.englishtohindigujdictionary.ui.LearnSpellActivity;
import com.ac.englishtohindigujdictionary.ui.PasDetailActivity;
import com.ac.englishtohindigujdictionary.ui.PasMainActivity_New;
import com.ac.englishtohindigujdictionary.ui.PasOnlineTranslatorActivity;
import com.ac.englishtohindigujdictionary.utils.ConnectionDetector;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class MainScreenTest extends AppTest {
    PasMainActivity_New main;

    @Before
    public void setUp() {
        main = startMain();
    }

    @Test
    public void startShowsADictionaryWordAndAFact() {
        String dictionary = ConnectionDetector.loadJSONFromAsset(main, "dictionary.txt");
        // The shown English and Hindi must appear as neighbouring tab-separated fields of one
        // asset line. This ties the word to dictionary.txt rather than to a fixed sample.
        assertTrue(dictionary.contains("\t" + text(main, R.id.selected_word_txt) + "\t" + text(main, R.id.hindi_selected_word_txt) + "\t"));
        String facts = ConnectionDetector.loadJSONFromAsset(main, "facts.json");
        // Relies on facts.json holding each fact as a compact {"data":"..."} object with no
        // spaces.
        assertTrue(facts.contains("{\"data\":\"" + text(main, R.id.todayFacts) + "\"}"));
    }

    @Test
    public void startSetsTwoDailyRemindersWhoseNotificationOpensTheApp() throws Exception {
        // Both alarms are set during startup. Each is checked for a daily interval and reduced to
        // its hour:minute.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        HashSet<String> times = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            times.add(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        }
        // A set is compared, so the order the alarms were registered in does not matter. "9:40"
        // has no leading zero because the hour is formatted as an int.
        assertEquals(new HashSet<>(Arrays.asList("9:40", "21:30")), times);

        // Sending the first alarm's PendingIntent delivers its broadcast, and idling the looper
        // lets the receiver run and post.
        alarms.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        String words = posted.get(0).extras.getString(Notification.EXTRA_TEXT);
        // The message holds three words joined by " ,\n ", with " : " separating each word's
        // parts.
        assertEquals(3, words.split(" ,\n ").length);
        assertTrue(words.contains(" : "));
        // getSavedIntent gives the Intent inside the notification's PendingIntent, checked here to
        // target the main screen.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(PasMainActivity_New.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void searchListsMatchingWordsAndClearingBringsTheHomePanelBack() {
        search(main, "bo");
        // The prefix "bo" finds book and boy in alphabetical order, shown as "English : Hindi"
        // rows.
        assertEquals(Arrays.asList("book : किताब,पुस्तक", "boy : लड़का"), rows(main, R.id.wordList));
        assertTrue(shown(main, R.id.listLayout) && shown(main, R.id.ic_clear));
        // While results are shown, the list and the clear icon are visible and the home panel is
        // hidden.
        assertFalse(shown(main, R.id.scrollview_selection));

        search(main, "bq");
        // No word starts with "bq", so the list is empty.
        assertEquals(0, rows(main, R.id.wordList).size());

        click(main, R.id.ic_clear);
        assertEquals("", text(main, R.id.searchEdt));
        assertTrue(shown(main, R.id.scrollview_selection));
        // Clearing empties the field and undoes every visibility change.
        assertFalse(shown(main, R.id.listLayout) || shown(main, R.id.ic_clear));
    }

    @Test
    public void tappingAResultOpensItsDetailScreen() {
        search(main, "boy");
        ListView list = main.findViewById(R.id.wordList);
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PasDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole ListItem as the serializable "word" extra.
        assertEquals("लड़का", ((ListItem) detail.getSerializableExtra("word")).HindiWord);
    }

    @Test
    public void voiceSearchFillsAndSearchesTheField() {
        Intent request = click(main, R.id.ic_mike);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        ArrayList<String> heard = new ArrayList<>(Arrays.asList("book", "brook"));
        // Simulates the recognizer returning two guesses. The screen is expected to use the first
        // one.
        shadowOf(main).receiveResult(request, PasMainActivity_New.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("book", text(main, R.id.searchEdt));
        assertEquals(Arrays.asList("book : किताब,पुस्तक"), rows(main, R.id.wordList));

        // From here on, Robolectric throws ActivityNotFoundException for intents that no activity
        // resolves. The voice card therefore takes its not-supported path and shows the toast.
        shadowOf(main.getApplication()).checkActivities(true);
        click(main, R.id.voicesearchcard);
        assertEquals(main.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheFactSharesIt() {
        // The fact text itself is what gets shared.
        assertEquals(text(main, R.id.todayFacts), shared(click(main, R.id.todayFacts)));
    }

    @Test
    public void cardsOpenTheTranslatorFavouritesAndWordCards() {
        search(main, "good");
        Intent translator = click(main, R.id.translatecard);
        assertEquals(PasOnlineTranslatorActivity.class.getName(), translator.getComponent().getClassName());
        // The translator receives the current search text as "headtranslation".
        assertEquals("good", translator.getStringExtra("headtranslation"));
        assertEquals(FavouritListActivity.class.getName(), click(main, R.id.favritescard).getComponent().getClassName());
        assertEquals(LearnSpellActivity.class.getName(), click(main, R.id.learnSpell).getComponent().getClassName());
    }

    @Test
    public void shareRateAndMoreAppsCardsOpenTheStore() {
        assertEquals(main.getString(R.string.urlShorter), shared(click(main, R.id.sharecard)));
        // Rate opens the same urlShorter link that share sends as text.
        assertEquals(main.getString(R.string.urlShorter), click(main, R.id.ratecard).getDataString());
        assertEquals(main.getString(R.string.more_apps_url), click(main, R.id.morecard).getDataString());
    }

    @Test
    public void backShowsTheExitDialog() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_no).performClick();
        // No only dismisses the dialog.
        assertFalse(dialog.isShowing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_feedback).performClick();
        assertEquals(main.getString(R.string.urlShorter), shadowOf(main).getNextStartedActivity().getDataString());
        // Feedback opens the store link but leaves the activity running; only Yes finishes it.
        assertFalse(main.isFinishing());
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
