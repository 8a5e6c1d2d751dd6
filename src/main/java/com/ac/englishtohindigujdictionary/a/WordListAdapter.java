/*
 * Backs a ListView with one text row per ListItem, written as the English word, " : ", then the
 * Hindi word. getItem returns the ListItem itself so click handlers can pass it on, and the row id
 * is simply the position.
 */
package com.ac.englishtohindigujdictionary.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.model.ListItem;

import java.util.List;

/**
 * Word list: a row per word with its Hindi meaning; getItem gives the ListItem.
 */
public class WordListAdapter extends BaseAdapter {
    private final List<ListItem> items;
    private final Context context;

    public WordListAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled row is reused as it is, and only a null one is inflated. The layout's root is
        // cast straight to TextView, so the root must be one.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.simple_list_item, parent, false);
        }
        ListItem item = items.get(i);
        ((TextView) view).setText(item.EnglishWord + " : " + item.HindiWord);
        return view;
    }
}
