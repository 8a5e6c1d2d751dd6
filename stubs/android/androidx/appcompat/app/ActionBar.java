package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's ActionBar over the framework's: setTitle sets the title.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
