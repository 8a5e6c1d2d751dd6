/*
 * Drives the word card screen opened from the main screen's learnSpell card.
 */
package com.ac.englishtohindigujdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ac.englishtohindigujdictionary.ui.LearnSpellActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.HashSet;

public class LearnSpellTest extends AppTest {

    @Test
    public void tenCardsThatWrapAroundAndAreCopiedSharedAndSpoken() {
        LearnSpellActivity cards = open(LearnSpellActivity.class, click(startMain(), R.id.learnSpell));
        ViewPager pager = cards.findViewById(R.id.loopingPager);
        HashSet<String> words = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            click(cards, R.id.next_img);
            words.add(text(cards, R.id.cardEnglish));
        }
        // Ten presses of next show ten different words and land back on page 0, so the pager holds
        // ten cards and wraps from the last card to the first.
        assertEquals(10, words.size());
        assertEquals(0, pager.getCurrentItem());
        // One indicator dot per card.
        assertEquals(10, ((ViewGroup) cards.findViewById(R.id.dots_indicator)).getChildCount());

        click(cards, R.id.previous_img);
        // Going back from the first card wraps to the last one, index 9.
        assertEquals(9, pager.getCurrentItem());
        String card = text(cards, R.id.cardEnglish) + " => " + text(cards, R.id.cardHindi);
        // On this screen, fav_img puts the current card's "English => Hindi" on the clipboard, and
        // copy_img shares that same text.
        click(cards, R.id.fav_img);
        ClipboardManager clipboard = (ClipboardManager) cards.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(card, clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals(card, shared(click(cards, R.id.copy_img)));

        ShadowTextToSpeech tts = initSpeech();
        assertTrue(cards.findViewById(R.id.speak_img).isEnabled());
        click(cards, R.id.speak_img);
        assertEquals(text(cards, R.id.cardEnglish), tts.getLastSpokenText());
    }
}
