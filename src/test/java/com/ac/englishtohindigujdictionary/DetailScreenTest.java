/*
 * Checks the word detail screen reached from a search result: its meaning lists, the favourite box
 * with the favourites screen, share, copy, speech and the options menu. Every test starts from the
 * detail screen for "book", built from the Intent the main screen itself fired, so the extras are
 * the real ones.
 */
package com.ac.englishtohindigujdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ac.englishtohindigujdictionary.ui.FavouritListActivity;
import com.ac.englishtohindigujdictionary.ui.PasDetailActivity;
import com.ac.englishtohindigujdictionary.ui.PasMainActivity_New;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Collections;

public class DetailScreenTest extends AppTest {
    PasMainActivity_New main;
    PasDetailActivity detail;

    /** The detail screen for "book", opened as the main screen's search opens it. */
    @Before
    public void setUp() {
        main = startMain();
        search(main, "book");
        detail = openFromList(main, R.id.wordList);
    }

    /**
     * performItemClick with a null view runs the list's click listener for the first row.
     * Robolectric only records the started Intent, so that Intent is used here to build the detail
     * screen.
     */
    static PasDetailActivity openFromList(Activity screen, int listId) {
        ((ListView) screen.findViewById(listId)).performItemClick(null, 0, 0);
        return open(PasDetailActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void showsTheWordAndAMeaningPerRow() {
        assertEquals("book", text(detail, R.id.selected_word_txt));
        // The comma-joined Hindi "किताब,पुस्तक" is split at the comma into one row per meaning,
        // and the Gujarati is split the same way.
        assertEquals(Arrays.asList("किताब", "पुस्तक"), rows(detail, R.id.meaingList));
        assertEquals(Arrays.asList("પુસ્તક", "ચોપડી"), rows(detail, R.id.gujmeaingList));
    }

    @Test
    public void favouriteBoxPutsTheWordOnTheFavouritesScreenAndTakesItOff() {
        click(detail, R.id.fav_img);
        ActivityController<FavouritListActivity> favourites = Robolectric.buildActivity(FavouritListActivity.class).setup();
        // The favourites row uses WordListAdapter's "English : Hindi" form, with the Hindi still
        // comma-joined.
        assertEquals(Collections.singletonList("book : किताब,पुस्तक"), rows(favourites.get(), R.id.favList));

        PasDetailActivity again = openFromList(favourites.get(), R.id.favList);
        // The box starts checked because the Fav flag written by the first click is read back from
        // the database.
        assertTrue(again.<CheckBox>findViewById(R.id.fav_img).isChecked());
        click(again, R.id.fav_img);
        // Pausing and resuming runs onResume again, which queries the database anew. Without it,
        // the old adapter would still list the word.
        favourites.pause().resume();
        assertEquals(0, rows(favourites.get(), R.id.favList).size());
    }

    @Test
    public void sharesCopiesAndSpeaksTheWord() {
        // Only the ending is checked, so any text may come before the newline.
        assertTrue(shared(click(detail, R.id.share_img)).endsWith("\nbook => किताब,पुस्तक"));
        click(detail, R.id.copy_img);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("book => किताब,पुस्तक", clipboard.getPrimaryClip().getItemAt(0).getText());

        ShadowTextToSpeech tts = initSpeech();
        // The speak button is expected to be enabled once the engine reports success.
        assertTrue(detail.findViewById(R.id.voice_img).isEnabled());
        click(detail, R.id.voice_img);
        assertEquals("book", tts.getLastSpokenText());
    }

    @Test
    public void menuOpensTheStoreAndSharesAndBackCloses() {
        assertEquals(detail.getString(R.string.ent_apps_url), menu(R.id.EntApp).getDataString());
        assertEquals(detail.getString(R.string.urlShorter), menu(R.id.rate).getDataString());
        assertEquals(detail.getString(R.string.more_apps_url), menu(R.id.EduApp).getDataString());
        assertEquals(detail.getString(R.string.urlShorter), shared(menu(R.id.share)));
        click(detail, R.id.backImg);
        assertTrue(detail.isFinishing());
    }

    private Intent menu(int item) {
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(detail).clickMenuItem(item));
        return shadowOf(detail).getNextStartedActivity();
    }
}
