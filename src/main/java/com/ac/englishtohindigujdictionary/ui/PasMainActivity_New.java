/*
 * Main screen of the English–Hindi dictionary. It shows a random word from a bundled database,
 * runs a live word search and takes voice input. It also opens other screens from cards, loads
 * ads, shows a random fact from a JSON asset and schedules two daily reminders built from random
 * words. onCreate binds every view first, then calls initDB; searchInit, startClickEvent and
 * setGsonFacts run only if initDB did not finish the activity. searchInit and startClickEvent both
 * rely on the opened dbhelper. The shared baseAdapter always holds the adapter for the latest
 * non-empty query, and the list's item click reads from it.
 */
package com.ac.englishtohindigujdictionary.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.a.WordListAdapter;
import com.ac.englishtohindigujdictionary.b.DatabaseHelper;
import com.ac.englishtohindigujdictionary.model.FactJson;
import com.ac.englishtohindigujdictionary.model.ListItem;
import com.ac.englishtohindigujdictionary.utils.AdUtilityNew;
import com.ac.englishtohindigujdictionary.utils.AlarmReceiver;
import com.ac.englishtohindigujdictionary.utils.ConnectionDetector;
import com.ac.englishtohindigujdictionary.utils.FbAdsUtilsNew;
import com.ac.englishtohindigujdictionary.utils.MenuUtility;
import com.ac.englishtohindigujdictionary.utils.NotificationScheduler;
import com.ac.englishtohindigujdictionary.utils.ShareAndCopy;
import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Views are bound once in onCreate and stay null until then, so none of the helper methods may run
 * before that point.
 */
public class PasMainActivity_New extends AppCompatActivity {

    TextView selected_word_txt;
    TextView hindi_selected_word_txt;
    EditText searchEdt;
    CardView voicecard, favcard, trasnlatecard, idimcrd, phracrd, shrcrd, rtecrd, mracrd, snscrd;
    LinearLayout listLayout;
    ListView wordList;
    ImageView ic_mike, ic_clear;
    DatabaseHelper dbhelper;
    /**
     * Starts empty and only backs the first adapter; search results bring a new adapter each time
     * rather than filling this list.
     */
    List<ListItem> listItemList = new ArrayList<>();
    WordListAdapter baseAdapter;
    /**
     * Tags the recognizer launch so onActivityResult can tell the speech result apart from any
     * other result.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    ScrollView scrollview_selection;
    AdUtilityNew adUtilityNew;
    FbAdsUtilsNew fbAdsUtilsNew;
    FrameLayout bannerAds, bannerViewAds;
    TextView learnSpell,todayFacts;

    /**
     * Asks for free-form recognition in the device locale's language tag, for example "en-US". The
     * recognized text comes back through onActivityResult under code 100. When no app can handle
     * the intent, a toast is shown instead of throwing.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void searchInit() {
        baseAdapter = new WordListAdapter(listItemList, getApplicationContext());
        wordList.setAdapter(baseAdapter);
        wordList.setTextFilterEnabled(true);

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text, so it disappears once the field
                // is emptied by any means.
                if (s.toString().length() > 0) {
                    ic_clear.setVisibility(View.VISIBLE);
                } else {
                    ic_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text swaps the home scroll view for the result list. Empty text, for
                // example after a clear, restores the home view without querying.
                if (s.length() > 0) {
                    Log.d("data", "s:" + s);
                    listLayout.setVisibility(View.VISIBLE);
                    scrollview_selection.setVisibility(View.GONE);
                    // Each edit runs a fresh query and a fresh adapter, so typing "ap" then "app"
                    // queries twice. The field is reassigned so the item click below sees the
                    // current results.
                    baseAdapter = new WordListAdapter(dbhelper.searchWords(s.toString()), getApplicationContext());
                    wordList.setAdapter(baseAdapter);
                    baseAdapter.notifyDataSetChanged();
                } else {
                    listLayout.setVisibility(View.GONE);
                    scrollview_selection.setVisibility(View.VISIBLE);
                }
            }
        });
        ic_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field fires the watcher above, which hides both the list and the
                // clear icon.
                searchEdt.setText("");
            }
        });

        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter set by the last search, and that adapter is the
                // one the list is showing, so the two stay aligned.
                ListItem selectedItem = (ListItem) baseAdapter.getItem(i);
                Log.i("selectedItem", "=>" + selectedItem.EnglishWord);
                // The whole ListItem travels to the detail screen as the "word" extra, so ListItem
                // has to be a type that putExtra accepts.
                startActivity(new Intent(PasMainActivity_New.this, PasDetailActivity.class).putExtra("word", selectedItem));
            }
        });
    }

    /**
     * Wires the card and icon taps. It also draws three random words and schedules two reminders
     * carrying them. Because this runs on every onCreate, each recreation reschedules the
     * reminders with a new set of words.
     */
    private void startClickEvent() {
        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });
        // The voice card and the mic icon start the same recognizer prompt.
        voicecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });
        todayFacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares whatever fact text setGsonFacts last placed in the view.
                ShareAndCopy.shareDataUtils(PasMainActivity_New.this,todayFacts.getText().toString());
            }
        });


        trasnlatecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PasMainActivity_New.this, PasOnlineTranslatorActivity.class);
                // Passes the current search text under "headtranslation"; if nothing was typed
                // this is an empty string.
                intent.putExtra("headtranslation", searchEdt.getText().toString());
                startActivity(intent);
                // The interstitial is shown only after the next screen has been started.
                adUtilityNew.admobShowInterstitial();
            }
        });

        favcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PasMainActivity_New.this, FavouritListActivity.class));
            }
        });

        shrcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new MenuUtility bound to this activity is created on every tap; no instance is
                // kept between taps.
                MenuUtility menuUtility = new MenuUtility(PasMainActivity_New.this);
                menuUtility.shareApp();
            }
        });

        rtecrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuUtility menuUtility = new MenuUtility(PasMainActivity_New.this);
                menuUtility.setRating();
            }
        });
        mracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuUtility menuUtility = new MenuUtility(PasMainActivity_New.this);
                menuUtility.getMoreApp();
            }
        });

        learnSpell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PasMainActivity_New.this, LearnSpellActivity.class));
                adUtilityNew.admobShowInterstitial();
            }
        });


        // The three draws are independent, so the same word can appear more than once.
        ListItem word1 = dbhelper.getRandomWord();
        ListItem word2 = dbhelper.getRandomWord();
        ListItem word3 = dbhelper.getRandomWord();

        // Builds lines of the form "E1 : H1 ,\n E2 : H2 ,\n E3 : H3", one English–Hindi pair per
        // line.
        String msgData=word1.EnglishWord+" : "+word1.HindiWord+" ,\n "+
                word2.EnglishWord+" : "+word2.HindiWord+" ,\n "+
                word3.EnglishWord+" : "+word3.HindiWord;

        // The two calls pass 9, 40 and 21, 30 with the same message, so both reminders show the
        // same three words.
        NotificationScheduler.setReminderWithData(this, AlarmReceiver.class, msgData, 9, 40);
        NotificationScheduler.setReminderWithData(this, AlarmReceiver.class, msgData, 21, 30);
    }

    /**
     * On IOException the stack trace is printed and the screen closes.
     */
    public void initDB() {
        try {
            dbhelper = new DatabaseHelper(getApplicationContext());
            // The database must be created and then opened before any query such as getRandomWord.
            dbhelper.createDataBase();
            dbhelper.openDataBase();
            // Fills the home card; this needs the text views already bound by onCreate.
            ListItem word = dbhelper.getRandomWord();
            selected_word_txt.setText(word.EnglishWord);
            hindi_selected_word_txt.setText(word.HindiWord);
        } catch (IOException e) {
            e.printStackTrace();
            // finish() makes isFinishing() true, and onCreate checks that to skip every step that
            // needs dbhelper.
            finish();
        }
    }

    /**
     * Receiving speech input
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed recognition skips the update, so the search field keeps its text.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top hypothesis. Setting it fires the text
            // watcher, which runs the search.
            searchEdt.setText(result.get(0));
            // Moves the caret to the end of the recognized text.
            searchEdt.setSelection(result.get(0).length());
        }
    }

    @Override
    public void onBackPressed() {
        // Back no longer closes the screen directly; it opens the exit dialog instead.
        setBackDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pas_main_new);
        // The ad SDKs are initialized before the utilities below start loading interstitials.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.adinit));
        AudienceNetworkAds.initialize(getApplicationContext());
        adUtilityNew = new AdUtilityNew(PasMainActivity_New.this);
        fbAdsUtilsNew = new FbAdsUtilsNew(PasMainActivity_New.this);
        adUtilityNew.admobLoadOnlyInterstitial();
        fbAdsUtilsNew.loadOnlyInterstitial();
        // Views must be bound before initDB, which writes the random word into them.
        searchEdt = findViewById(R.id.searchEdt);
        selected_word_txt = findViewById(R.id.selected_word_txt);
        hindi_selected_word_txt = findViewById(R.id.hindi_selected_word_txt);
        voicecard = findViewById(R.id.voicesearchcard);
        favcard = findViewById(R.id.favritescard);
        trasnlatecard = findViewById(R.id.translatecard);
        idimcrd = findViewById(R.id.idiomscard);
        phracrd = findViewById(R.id.phrasescard);
        snscrd = findViewById(R.id.sentensecard);
        shrcrd = findViewById(R.id.sharecard);
        rtecrd = findViewById(R.id.ratecard);
        mracrd = findViewById(R.id.morecard);
        listLayout = findViewById(R.id.listLayout);
        wordList = findViewById(R.id.wordList);
        ic_mike = findViewById(R.id.ic_mike);
        ic_clear = findViewById(R.id.ic_clear);
        bannerAds = findViewById(R.id.bannerAds);
        bannerViewAds = findViewById(R.id.bannerViewAds);
        scrollview_selection = findViewById(R.id.scrollview_selection);
        learnSpell = findViewById(R.id.learnSpell);
        todayFacts = findViewById(R.id.todayFacts);
        initDB();
        // Stops here when the database failed, because every later step uses dbhelper.
        if (isFinishing()) return;
        searchInit();
        startClickEvent();
        // Each ad frame gets its own native ad load.
        fbAdsUtilsNew.loadfbNativeAd(bannerAds);
        fbAdsUtilsNew.loadNativeBannerAds(bannerViewAds);
        setGsonFacts();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void setBackDialog() {
        final Dialog dialog = new Dialog(PasMainActivity_New.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_layout);

        View btnNo = dialog.findViewById(R.id.dialog_no);
        View btnYes = dialog.findViewById(R.id.dialog_yes);
        View btnFeedback = dialog.findViewById(R.id.dialog_feedback);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity and the ones below it in the task that share its affinity.
                finishAffinity();
            }
        });
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuUtility menuUtility = new MenuUtility(PasMainActivity_New.this);
                menuUtility.setRating();
            }
        });

        dialog.show();
    }


    /**
     * Gson maps facts.json into FactJson, then one fact is picked uniformly at random. With 5
     * facts, nextInt(5) returns 0 to 4. nextInt needs a positive bound, so the file must hold at
     * least one fact.
     */
    public void setGsonFacts() {
        Gson gson = new Gson();
        FactJson factJson = gson.fromJson(ConnectionDetector.loadJSONFromAsset(PasMainActivity_New.this,"facts.json"), FactJson.class);
        Random r = new Random();
        String data = factJson.getFacts().get(r.nextInt(factJson.getFacts().size())).getData();
        todayFacts.setText(data);
        Log.e("data", "==>" + factJson.getFacts().size() + "  ::: " +data );
    }

}
