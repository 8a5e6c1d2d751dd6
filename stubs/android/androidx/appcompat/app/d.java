package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AndroidX AppCompat's activity, under the shortened name the app uses: a framework
 * Activity whose support action bar is the framework's own.
 */
public class d extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /**
     * Stand-in for AppCompat's ActionBar: a(title) sets the title.
     */
    public static class ActionBar {
        private final android.app.ActionBar bar;

        ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        public void a(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
