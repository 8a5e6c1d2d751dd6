/*
 * Sends the typed text to a remote translation service through a Retrofit interface and shows the
 * first translation it returns. The service is built once in onCreate from the endpoint string
 * resource. Each button press runs translate, which checks the text, picks the language pair from
 * the radio button and handles the reply asynchronously in a Callback.
 */
package com.ac.englishtohindigujdictionary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.c.TranslateService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * Translates the text online to Hindi ("en-hi") or Gujarati ("en-gu").
 */
public class PasOnlineTranslatorActivity extends AppCompatActivity {
    EditText translateEdt;
    RadioButton hindiRadio;
    TextView translatedTxt;
    TranslateService translateService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_translator);
        translateEdt = findViewById(R.id.translateEdt);
        hindiRadio = findViewById(R.id.hindiRadio);
        translatedTxt = findViewById(R.id.translatedTxt);
        // The main screen passes its search text as "headtranslation", so the field starts with
        // the word being looked up.
        translateEdt.setText(getIntent().getStringExtra("headtranslation"));
        translateService = new RestAdapter.Builder().setEndpoint(getString(R.string.translate_endpoint))
                .build().create(TranslateService.class);
        findViewById(R.id.translateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                translate();
            }
        });
    }

    private void translate() {
        // Surrounding spaces are dropped before both the empty check and the request, so a field
        // of only spaces counts as empty.
        String text = translateEdt.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Enter text to translate", Toast.LENGTH_SHORT).show();
            return;
        }
        // If the Hindi radio is not checked, Gujarati is used.
        String lang = hindiRadio.isChecked() ? "en-hi" : "en-gu";
        translateService.translate(getString(R.string.translate_key), text, lang, new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                // The raw body bytes are decoded as UTF-8 and parsed as JSON, and the first
                // element of the "text" array is shown. Retrofit 1 delivers callbacks on the
                // Android main thread, so the TextView can be set here.
                String body = new String(((TypedByteArray) result.getBody()).getBytes(), StandardCharsets.UTF_8);
                JsonObject json = new Gson().fromJson(body, JsonObject.class);
                translatedTxt.setText(json.getAsJsonArray("text").get(0).getAsString());
            }

            @Override
            public void failure(RetrofitError error) {
                // Any network or HTTP error ends here with only a toast, and the previous
                // translation stays on screen.
                Toast.makeText(PasOnlineTranslatorActivity.this, "Translation failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
