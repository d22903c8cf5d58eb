package com.galneno.ui.phrasebook.player;

import androidx.viewpager.widget.ViewPager;

/**
 * Every callback is a no-op; subclasses override only the ones they use.
 */
public abstract class SimplePageChangeListener implements ViewPager.j {

    @Override
    public void d(int i, float v, int i1) {
    }

    @Override
    public void e(int i) {
    }

    @Override
    public void f(int i) {
    }
}
