package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's PagerAdapter: the pages that a ViewPager shows.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    /**
     * Adds the page for position to container and returns it.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
