package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the dots indicator library: a dot per page of the pager, the current one marked.
 */
public class WormDotsIndicator extends LinearLayout {

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView dot = new TextView(getContext());
            dot.setText("\u25CF ");
            addView(dot);
        }
        mark(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mark(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void mark(int current) {
        // The dot colours are fixed here, while the library takes them from layout attributes.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == current ? 0xFF3949AB : 0xFFBDBDBD);
        }
    }
}
