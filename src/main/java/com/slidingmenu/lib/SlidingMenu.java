/*
 * Stacks a menu view under a CustomViewAbove that holds the content. toggle flips the content's
 * page and the menu's visibility together, and page changes reach the open and close listeners
 * through MenuPageChangeListener.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A menu view behind the content; toggle slides the content aside to show it, or back over it.
 */
public class SlidingMenu extends FrameLayout
{
    public interface OnOpenListener
    {
        void onOpen();
    }

    public interface OnCloseListener
    {
        void onClose();
    }

    OnOpenListener openListener;
    OnCloseListener closeListener;
    private final View menu;
    private final CustomViewAbove above;

    public SlidingMenu(Context context, View menu, View content)
    {
        super(context);
        this.menu = menu;
        above = new CustomViewAbove(context);
        above.addView(content);
        above.setOnPageChangeListener(new MenuPageChangeListener(this));
        // The menu starts GONE to match page 1 and is added first, so the content draws above it.
        menu.setVisibility(GONE);
        addView(menu);
        addView(above);
    }

    public void setOnOpenListener(OnOpenListener listener)
    {
        openListener = listener;
    }

    public void toggle()
    {
        // Any page other than 0 counts as closed; for example, a toggle from page 1 shows the menu
        // and moves the content to page 0.
        boolean open = above.getCurrentItem() != 0;
        menu.setVisibility(open ? VISIBLE : GONE);
        above.setCurrentItem(open ? 0 : 1);
    }
}
