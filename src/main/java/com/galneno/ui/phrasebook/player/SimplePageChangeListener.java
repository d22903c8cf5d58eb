/*
 * Lets subclasses override only the page-change callbacks they need, because every callback here
 * has an empty default body.
 */
package com.galneno.ui.phrasebook.player;

import androidx.viewpager.widget.ViewPager;

public abstract class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}
