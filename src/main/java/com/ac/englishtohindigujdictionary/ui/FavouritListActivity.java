/*
 * Shows the favourite words through a WordListAdapter and opens the detail screen for a tapped
 * one, passing its ListItem as the "word" extra.
 */
package com.ac.englishtohindigujdictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.a.WordListAdapter;
import com.ac.englishtohindigujdictionary.b.DatabaseHelper;
import com.ac.englishtohindigujdictionary.model.ListItem;

/**
 * The favourite words; read again whenever the screen comes back, so words unmarked on the detail
 * screen are gone.
 */
public class FavouritListActivity extends AppCompatActivity {
    ListView favList;
    WordListAdapter baseAdapter;
    DatabaseHelper dbhelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourit_list);
        dbhelper = new DatabaseHelper(this);
        favList = findViewById(R.id.favList);
        favList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter built in the latest onResume, so the item matches
                // the row on screen.
                startActivity(new Intent(FavouritListActivity.this, PasDetailActivity.class).putExtra("word", (ListItem) baseAdapter.getItem(i)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter over a fresh query replaces the old one, because an adapter only shows the
        // list it was given.
        baseAdapter = new WordListAdapter(dbhelper.getFavourites(), this);
        favList.setAdapter(baseAdapter);
    }
}
