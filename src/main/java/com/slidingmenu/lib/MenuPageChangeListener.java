package com.slidingmenu.lib;

class c implements CustomViewAbove.OnPageChangeListener
{
    final SlidingMenu a;

    c(SlidingMenu slidingmenu)
    {
        a = slidingmenu;
    }

    /**
     * Scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageSelected(int i)
    {
        // page 0 notifies the first listener, page 1 the second
        if (i == 0 && a.d != null)
        {
            a.d.a();
            return;
        }
        // Other indexes, or a null field, do nothing; each selection makes at most one call.
        if (i == 1 && a.e != null)
        {
            a.e.a();
            return;
        } else
        {
            return;
        }
    }
}
