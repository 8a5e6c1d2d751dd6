/*
 * Keeps the dictionary in one SQLite table, words, with five text columns: WordId, EnglishWord,
 * HindiWord, GujratiWord and Fav. createDataBase loads the table once from the asset. Every read
 * goes through query, which turns each row into a ListItem with the columns in table order.
 * Favourites are the rows whose Fav is "1": updateFav writes the flag and getFavourites reads it
 * back, so the screens share favourite state only through this table.
 */
package com.ac.englishtohindigujdictionary.b;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ac.englishtohindigujdictionary.model.ListItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The dictionary database: one words table, filled from the tab-separated dictionary.txt asset
 * (WordId, EnglishWord, HindiWord, GujratiWord) the first time createDataBase() runs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (WordId TEXT PRIMARY KEY, EnglishWord TEXT, HindiWord TEXT, GujratiWord TEXT, Fav TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Fills the words table from the asset unless it already holds words.
     */
    public void createDataBase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        // A table with any rows is left alone, so the asset is read only on the first run.
        // getWritableDatabase has already run onCreate for a new file, so the empty table exists
        // here.
        if (DatabaseUtils.queryNumEntries(db, "words") > 0) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("dictionary.txt"), StandardCharsets.UTF_8))) {
            // All inserts share one transaction. If reading or inserting throws, endTransaction
            // without setTransactionSuccessful rolls everything back, and the next call starts
            // again from an empty table.
            db.beginTransaction();
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line must split into exactly four tab-separated fields for the four
                    // placeholders, and Fav always starts as '0'. A line with another field count
                    // makes execSQL throw, which undoes the whole load.
                    db.execSQL("INSERT INTO words VALUES (?, ?, ?, ?, '0')", line.split("\t"));
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public void openDataBase() {
        getReadableDatabase();
    }

    /**
     * One random word.
     */
    public ListItem getRandomWord() {
        // Needs a non-empty table, since get(0) on an empty result throws
        // IndexOutOfBoundsException.
        return query("SELECT * FROM words ORDER BY RANDOM() LIMIT 1").get(0);
    }

    /**
     * count random words.
     */
    public ArrayList<ListItem> getRandomWords(String count) {
        return query("SELECT * FROM words ORDER BY RANDOM() LIMIT ?", count);
    }

    /**
     * The words whose English starts with text, in alphabetical order.
     */
    public ArrayList<ListItem> searchWords(String text) {
        // SQLite's LIKE ignores ASCII case, so "Bo" also finds "book". An empty text becomes "%"
        // and returns every word, and a % or _ in the text acts as a wildcard.
        return query("SELECT * FROM words WHERE EnglishWord LIKE ? ORDER BY EnglishWord", text + "%");
    }

    /**
     * The words marked as favourites.
     */
    public ArrayList<ListItem> getFavourites() {
        return query("SELECT * FROM words WHERE Fav = ? ORDER BY EnglishWord", "1");
    }

    /**
     * Writes the item's Fav for its WordId.
     */
    public void updateFav(ListItem item) {
        getWritableDatabase().execSQL("UPDATE words SET Fav = ? WHERE WordId = ?", new Object[]{item.Fav, item.WordId});
    }

    private ArrayList<ListItem> query(String sql, String... args) {
        ArrayList<ListItem> items = new ArrayList<>();
        // The cursor is closed even if building a ListItem throws. An empty result gives an empty
        // list, never null.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                items.add(new ListItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
        }
        return items;
    }
}
