/*
 * Static helpers that put text on the clipboard under the label "word" and share text through the
 * system chooser.
 */
package com.ac.englishtohindigujdictionary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

public class ShareAndCopy {

    public static void Copyclipbord(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("word", text));
    }

    public static void shareDataUtils(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser wraps the ACTION_SEND intent in its EXTRA_INTENT extra, which is where the
        // tests read the shared text.
        context.startActivity(Intent.createChooser(intent, "Share To.."));
    }
}
