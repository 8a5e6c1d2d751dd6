/*
 * Tests online translation end to end against the local server in stubs/TranslateServer.java,
 * which runs in its own JVM. A phrase is searched on the main screen, the translator is opened
 * from its card, and the output must be Hindi and then Gujarati, word by word, with the unknown
 * word kept. Blank input must show a toast and keep the last result. Once the server is stopped, a
 * request must end in the failure toast.
 */
package com.ac.englishtohindigujdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.ac.englishtohindigujdictionary.ui.PasMainActivity_New;
import com.ac.englishtohindigujdictionary.ui.PasOnlineTranslatorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

public class TranslatorTest extends AppTest {

    @Test
    public void translatesToHindiAndGujaratiThroughTheStandIn() throws Exception {
        // The server runs from a path relative to the working directory, so the test must run from
        // the project root for stubs/ and the dictionary asset to resolve.
        Process server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "stubs/TranslateServer.java").inheritIO().start();
        // Polls until port 8765 accepts a connection, so the first request doesn't race the
        // server's start-up.
        waitFor(() -> {
            try (Socket socket = new Socket("localhost", 8765)) {
                return true;
            } catch (Exception notYet) {
                return false;
            }
        });
        PasMainActivity_New main = startMain();
        search(main, "Good book xyz");
        PasOnlineTranslatorActivity translator = open(PasOnlineTranslatorActivity.class, click(main, R.id.translatecard));
        try {
            assertEquals("अच्छा किताब xyz", translate(translator));
            translator.findViewById(R.id.gujaratiRadio).performClick();
            assertEquals("સારું પુસ્તક xyz", translate(translator));

            translator.<EditText>findViewById(R.id.translateEdt).setText(" ");
            click(translator, R.id.translateBtn);
            // The sleep gives any background request time to post back, so the unchanged result
            // below isn't just work that hasn't run yet.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Enter text to translate", ShadowToast.getTextOfLatestToast());
            assertEquals("સારું પુસ્તક xyz", text(translator, R.id.translatedTxt));
        } finally {
            // Destroyed in finally so the child process is stopped even when an assertion fails;
            // waiting for it ensures the server is gone before the failure case.
            server.destroy();
            server.waitFor();
        }
        translator.<EditText>findViewById(R.id.translateEdt).setText("book");
        click(translator, R.id.translateBtn);
        waitFor(() -> "Translation failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Translation failed", ShadowToast.getTextOfLatestToast());
    }

    private static String translate(Activity translator) {
        String before = text(translator, R.id.translatedTxt);
        click(translator, R.id.translateBtn);
        waitFor(() -> !text(translator, R.id.translatedTxt).equals(before));
        return text(translator, R.id.translatedTxt);
    }

    /**
     * Runs up to 400 rounds, about 20 seconds, and stops as soon as condition holds; on timeout it
     * returns quietly and leaves the caller's assertion to fail.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
