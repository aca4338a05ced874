/*
 * A frame that tracks which page it shows and slides itself sideways to match. SlidingMenu reads
 * and sets the page, and is told of changes through the page change listener.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the content above the menu. Page 0 slides the content aside to show the menu, page 1
 * covers it.
 */
public class CustomViewAbove extends FrameLayout
{
    public interface OnPageChangeListener
    {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    private OnPageChangeListener listener;
    /**
     * Starts at 1, the covering page, so the menu begins hidden.
     */
    private int currentItem = 1;

    public CustomViewAbove(Context context)
    {
        super(context);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener)
    {
        this.listener = listener;
    }

    public int getCurrentItem()
    {
        return currentItem;
    }

    public void setCurrentItem(int item)
    {
        if (item == currentItem)
            return;
        currentItem = item;
        // Page 0 shifts the content right by three quarters of its width; for example, 800 px wide
        // moves it 600 px. Before layout getWidth is 0, so no shift happens. Setting the page it
        // already shows returns early and sends no event.
        setTranslationX(item == 0 ? getWidth() * 3 / 4 : 0);
        if (listener != null)
            listener.onPageSelected(item);
    }
}
