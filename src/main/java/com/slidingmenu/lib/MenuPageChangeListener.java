/*
 * Turns CustomViewAbove page selections into the open and close callbacks stored on a SlidingMenu.
 * It reads the listener fields at call time, so a listener set after construction still takes
 * effect.
 */
package com.slidingmenu.lib;

class MenuPageChangeListener implements CustomViewAbove.OnPageChangeListener
{
    final SlidingMenu slidingMenu;

    MenuPageChangeListener(SlidingMenu slidingMenu)
    {
        this.slidingMenu = slidingMenu;
    }

    /**
     * Scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        // page 0 notifies the open listener, page 1 the close listener
        if (position == 0 && slidingMenu.openListener != null)
        {
            slidingMenu.openListener.onOpen();
            return;
        }
        // Other indexes, or a null field, do nothing; each selection makes at most one call.
        if (position == 1 && slidingMenu.closeListener != null)
        {
            slidingMenu.closeListener.onClose();
        }
    }
}
