/*
 * Shows ten random dictionary words as swipeable cards with a dot indicator, plus buttons that
 * step through them, copy, share and speak the current word. onCreate first opens the database
 * through initDB and stops if that closed the screen. It then loads the words, attaches the
 * adapter and indicator, and calls initView to wire up the buttons. A page-change listener keeps
 * currentItem and item in step with the visible page, and every button reads those two fields.
 * Text-to-speech is created in initView, configured in onInit once the engine reports back, and
 * released in onDestroy.
 */
package com.ac.englishtohindigujdictionary.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.a.WordCardAdapter;
import com.ac.englishtohindigujdictionary.b.DatabaseHelper;
import com.ac.englishtohindigujdictionary.model.ListItem;
import com.ac.englishtohindigujdictionary.utils.FbAdsUtilsNew;
import com.ac.englishtohindigujdictionary.utils.ShareAndCopy;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LearnSpellActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ViewPager viewpager;
    WormDotsIndicator dots_indicator;


    List<ListItem> itemlist = new ArrayList<>();
    WordCardAdapter mAdapter;

    ImageView previous_img, next_img, fav_img,  copy_img,speak_img;
    /**
     * Index of the visible page. It starts at 0 to match the pager's first page and is updated
     * only by onPageSelected.
     */
    int currentItem = 0;

    private TextToSpeech tts;
    DatabaseHelper dbhelper;

    FrameLayout bannerViewAds;
    /**
     * On IOException the remaining setup calls are skipped, the stack trace is printed and the screen
     * closes.
     */
    public void initDB(){
        try {

            dbhelper = new DatabaseHelper(getApplicationContext());
            dbhelper.createDataBase();
            dbhelper.openDataBase();
            dbhelper.getRandomWord();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            finish();
        }
    }
    /**
     * Word on the visible page, used by the copy and share handlers. It is set first in initView
     * and replaced on each page change.
     */
    ListItem item ;
    public void initView()
    {
        copy_img      = findViewById(R.id.copy_img);
        previous_img = findViewById(R.id.previous_img);
        speak_img     = findViewById(R.id.speak_img);
        fav_img     = findViewById(R.id.fav_img);
        next_img = findViewById(R.id.next_img);
        // Needs the adapter already set and itemlist filled; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        item = itemlist.get(viewpager.getCurrentItem());
        bannerViewAds = findViewById(R.id.bannerAds);
        tts = new TextToSpeech(LearnSpellActivity.this, this);

        // This icon copies "English => Hindi" of the current word to the clipboard and shows a
        // toast.
        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(LearnSpellActivity.this, "Copied Your Word Successfully", Toast.LENGTH_SHORT).show();
                String data = item.EnglishWord + " => " + item.HindiWord;
                ShareAndCopy.Copyclipbord(LearnSpellActivity.this, data);
            }
        });


        // This icon opens a share of "English => Hindi" for the current word through ShareAndCopy.
        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = item.EnglishWord + " => " + item.HindiWord;
                ShareAndCopy.shareDataUtils(LearnSpellActivity.this,data);

            }
        });
        previous_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous button wraps around: with 10 words and currentItem 0, the pager
                // jumps to index 9.
                if (currentItem > 0)
                    viewpager.setCurrentItem(currentItem-1,true);
                else
                    viewpager.setCurrentItem(itemlist.size()-1,true);
            }
        });

        next_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button wraps around: with 10 words and currentItem 9, the pager returns
                // to index 0.
                if (currentItem < itemlist.size() - 1)
                    viewpager.setCurrentItem(currentItem+1,true);
                else
                    viewpager.setCurrentItem(0,true);
            }
        });


        speak_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // QUEUE_FLUSH cuts off any word still being spoken. Any exception from the
                    // list lookup or the engine is printed rather than allowed to end the
                    // activity.
                    tts.speak(itemlist.get(currentItem).EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_spell);
        initDB();
        // initDB calls finish() on IOException and leaves dbhelper unusable, so setup stops here
        // instead of querying it.
        if (isFinishing()) return;
        viewpager = findViewById(R.id.loopingPager);
        dots_indicator = findViewById(R.id.dots_indicator);

        // Requests ten random words; the count is passed as a String.
        itemlist = dbhelper.getRandomWords("10");


        // The cast requires getRandomWords to return an ArrayList; any other List type throws
        // ClassCastException.
        mAdapter = new WordCardAdapter(this, (ArrayList<ListItem>) itemlist,true);
        // The adapter is set before the indicator is attached, so the indicator can read the page
        // count.
        viewpager.setAdapter(mAdapter);
        dots_indicator.setViewPager(viewpager);

        ImageView back_img = findViewById(R.id.backImg);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must follow setAdapter, because initView reads the current page's word from itemlist.
        initView();

        // bannerViewAds is looked up in initView, so the ad is loaded only after that call.
        new FbAdsUtilsNew(this).loadfbNativeAd(bannerViewAds);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            // Both fields are updated together so that speaking uses the same word the copy and
            // share buttons use.
            currentItem=i;
            item = itemlist.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onInit(int status) {

        // Sets US English. On a missing or unsupported language, or a failed engine start, only a
        // log entry is written and speak_img is not enabled here.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speak_img.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
    @Override
    public void onDestroy() {
        // stop halts any current speech before shutdown releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
