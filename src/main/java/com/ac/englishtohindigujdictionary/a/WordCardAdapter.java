/*
 * Feeds a ViewPager one inflated card per ListItem, with the page count taken from the list size
 * and each page built from the item at the same position. The list is held by reference, so the
 * pager sees later changes to it the next time it asks for pages.
 */
package com.ac.englishtohindigujdictionary.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.model.ListItem;

import java.util.ArrayList;

/**
 * Word cards: a page per word with its English, Hindi and Gujarati.
 */
public class WordCardAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<ListItem> items;
    private final boolean isLearn;

    public WordCardAdapter(Context context, ArrayList<ListItem> items, boolean isLearn) {
        this.context = context;
        this.items = items;
        this.isLearn = isLearn;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the card is added to the container exactly once, below. With
        // true, inflate would attach the card itself and return the container instead of the card.
        View card = LayoutInflater.from(context).inflate(R.layout.item_word_card, container, false);
        ListItem item = items.get(position);
        ((TextView) card.findViewById(R.id.cardEnglish)).setText(item.EnglishWord);
        ((TextView) card.findViewById(R.id.cardHindi)).setText(item.HindiWord);
        ((TextView) card.findViewById(R.id.cardGujarati)).setText(item.GujratiWord);
        container.addView(card);
        return card;
    }
}
