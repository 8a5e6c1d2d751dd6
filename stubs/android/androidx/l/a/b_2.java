package androidx.l.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's ViewPager, under the shortened name the app uses: shows the adapter's
 * page for the current item; setCurrentItem switches it and tells the listeners. No swiping.
 */
public class b_2 extends FrameLayout {
    private final List<f> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int currentItem;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        show();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = item;
        show();
        for (f listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(f listener) {
        listeners.add(listener);
    }

    private void show() {
        removeAllViews();
        adapter.instantiateItem(this, currentItem);
    }

    /**
     * Stand-in for ViewPager.OnPageChangeListener.
     */
    public interface f {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
