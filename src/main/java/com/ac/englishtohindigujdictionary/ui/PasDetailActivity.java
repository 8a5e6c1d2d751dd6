/*
 * A detail screen for one dictionary word that arrives as a ListItem under the "word" intent
 * extra. onCreate sets up the toolbar, and then init binds the views, shows the English word and
 * fills two lists with the comma-separated Hindi and Gujarati meanings. init also wires the
 * favourite, share, copy and speak actions, all of which read getIntentItem. The favourite toggle
 * writes a copy of the word with Fav "1" or "0" through DatabaseHelper.updateFav. Text-to-speech
 * is created in init, set to US English in onInit and released in onDestroy. The options menu
 * hands each choice to MenuUtility.
 */
package com.ac.englishtohindigujdictionary.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.b.DatabaseHelper;
import com.ac.englishtohindigujdictionary.model.ListItem;
import com.ac.englishtohindigujdictionary.utils.FbAdsUtilsNew;
import com.ac.englishtohindigujdictionary.utils.MenuUtility;
import com.ac.englishtohindigujdictionary.utils.ShareAndCopy;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class PasDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    FrameLayout bannerAds;
    /**
     * Every view and action reads this word, so if the "word" extra is absent, init throws
     * NullPointerException.
     */
    ListItem getIntentItem;
    TextView langDetailsWordTxt;
    TextView selectedWordTxt;
    String selectedWord;
    ImageView backImg;
    ListView meaningList;
    ListView gujMeaningList;
    CheckBox fav_img;

    ImageView voice_img,copy_img,share_img;

    Toolbar toolbar;
    private TextToSpeech tts;
    DatabaseHelper db;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_new);
        getIntentItem = (ListItem) getIntent().getSerializableExtra("word");

        setToolbar();
        // init looks up bannerAds, so the ad load at the end of onCreate has to come after this
        // call.
        init();
        // db is used only inside the favourite click handler, which cannot run before onCreate
        // returns, so creating it after init is enough.
        db = new DatabaseHelper(PasDetailActivity.this);
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.adinit));
        FbAdsUtilsNew fbAdsUtilsNew = new FbAdsUtilsNew(PasDetailActivity.this);
        fbAdsUtilsNew.loadfbNativeAd(bannerAds);
    }

    private void init() {
        // The engine answers through onInit, which runs on the main thread after init returns, so
        // by then voice_img has been found.
        tts = new TextToSpeech(PasDetailActivity.this, this);
        selectedWordTxt = findViewById(R.id.selected_word_txt);
        meaningList = findViewById(R.id.meaingList);
        gujMeaningList = findViewById(R.id.gujmeaingList);
        selectedWordTxt.setText(getIntentItem.EnglishWord);
        voice_img = findViewById(R.id.voice_img);
        copy_img = findViewById(R.id.copy_img);
        share_img = findViewById(R.id.share_img);
        fav_img = findViewById(R.id.fav_img);
        bannerAds = findViewById(R.id.bannerAds);
        backImg = findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only the exact string "1" marks a favourite; null or any other value leaves the box
        // unchecked.
        if (getIntentItem.Fav != null && getIntentItem.Fav.equals("1"))
        {
            fav_img.setChecked(true);
        }

        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("fav","::"+getIntentItem.Fav);
                ListItem l;
                // When onClick runs, the checkbox has already toggled, so isChecked gives the new
                // state. A fresh ListItem carries that state as "1" or "0" to updateFav, while
                // getIntentItem keeps the Fav value it had in the intent, which is what the log
                // prints.
                if (fav_img.isChecked()) {
                    l =  new ListItem(getIntentItem.WordId,getIntentItem.EnglishWord,getIntentItem.HindiWord,getIntentItem.GujratiWord,"1");
                }else {
                    l = new ListItem(getIntentItem.WordId,getIntentItem.EnglishWord,getIntentItem.HindiWord,getIntentItem.GujratiWord,"0");
                }
                Toast.makeText(PasDetailActivity.this, fav_img.isChecked() ? "Record Added to favourite" : "Record Removed from favourite", Toast.LENGTH_SHORT).show();
                db.updateFav(l);
            }
        });
        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPackageName();
                // The shared text is the short URL on one line followed by "English => Hindi"; the
                // subject is a fixed label followed by the same URL.
                Uri shareUrl = Uri.parse(getString(R.string.urlShorter));
                String shareText = shareUrl + "\n" + getIntentItem.EnglishWord + " => " + getIntentItem.HindiWord;
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentShare.setType("text/plain");
                intentShare.putExtra(Intent.EXTRA_SUBJECT, "Wordsmith Labs \n" + shareUrl);
                intentShare.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intentShare, "Share To.."));
            }
        });
        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareText =  getIntentItem.EnglishWord + " => " + getIntentItem.HindiWord;
                ShareAndCopy.Copyclipbord(getApplicationContext(),shareText);
            }
        });

        voice_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

        // Each comma-separated piece becomes a list row, and spaces are kept: "a, b" gives the
        // rows "a" and " b". An empty string still yields one empty row.
        String[] meaning = getIntentItem.HindiWord.split(",");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_list_item, meaning);
        meaningList.setAdapter(adapter);

        String[] gujMeaning = getIntentItem.GujratiWord.split(",");
        ArrayAdapter<String> gujAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_list_item, gujMeaning);
        gujMeaningList.setAdapter(gujAdapter);

    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed. The title
        // is cleared so the toolbar shows none.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void speakOut() {


        // QUEUE_FLUSH drops any speech still playing, so repeated taps restart the word rather
        // than queue it.
        tts.speak(getIntentItem.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new MenuUtility is built on every selection; each handled item returns true so the
        // event is consumed.
        MenuUtility menuUtility = new MenuUtility(this);
        switch (item.getItemId()) {
            case R.id.EntApp:
                menuUtility.getEntApp();
                return true;
            case R.id.rate:
                menuUtility.setRating();
                return true;
            case R.id.EduApp:
                menuUtility.getMoreApp();
                return true;
            case R.id.share:
                menuUtility.shareApp();
                return true;


            // The toolbar's home arrow takes the same path as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onInit(int status) {

        // Sets US English. On a missing or unsupported language, or a failed engine start, only a
        // log entry is written and voice_img is not enabled here.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                voice_img.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    @Override
    public void onDestroy() {
        if (tts != null) {
            // stop halts any speech in progress before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }


}
