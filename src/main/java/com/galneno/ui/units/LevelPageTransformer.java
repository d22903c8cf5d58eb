/*
 * Moves the four unit cards of a level page sideways while the pager scrolls, so each card travels
 * a different distance. On every call, transformPage rebinds the fields to the page's own views.
 * It then sets card offsets that grow by a fixed ratio from card to card, scaled from the page's
 * position.
 */
package com.galneno.ui.units;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

public final class LevelPageTransformer
    implements ViewPager.PageTransformer
{
    @BindView(R.id.first_unit)
    View firstUnitView;

    @BindView(R.id.second_unit)
    View secondUnitView;

    @BindView(R.id.third_unit)
    View thirdUnitView;

    @BindView(R.id.fourth_unit)
    View fourthUnitView;

    private void applyTranslations(final float translationFactor, final float position)
    {
        // The page may lack these views, because the binder looks them up without requiring them.
        // A page missing any of the four is left untouched.
        if (firstUnitView == null || secondUnitView == null
            || thirdUnitView == null || fourthUnitView == null
        )
            return;

        float firstUnitX;
        float secondUnitX;
        float thirdUnitX;
        float fourthUnitX;

        // The offsets grow in a chain. At position 0.5 the factor is 50, which gives 50, 440, 968
        // and 2129.6.
        firstUnitX = translationFactor;
        secondUnitX = firstUnitX * 8.8f;
        thirdUnitX = secondUnitX * 2.2f;
        fourthUnitX = thirdUnitX * 2.2f;

        // At zero or above, the first card moves the least. Below zero the order flips: at
        // position -0.5 the fourth card gets -50 and the first gets -2129.6.
        if (position >= 0)
        {
            firstUnitView.setTranslationX(firstUnitX);
            secondUnitView.setTranslationX(secondUnitX);
            thirdUnitView.setTranslationX(thirdUnitX);
            fourthUnitView.setTranslationX(fourthUnitX);
        }
        else
        {
            fourthUnitView.setTranslationX(firstUnitX);
            thirdUnitView.setTranslationX(secondUnitX);
            secondUnitView.setTranslationX(thirdUnitX);
            firstUnitView.setTranslationX(fourthUnitX);
        }
    }

    @Override
    public void transformPage(View view, float position)
    {
        // Binding runs on every call because the same transformer is applied to each page in turn,
        // and the fields must point at the current page's views.
        ButterKnife.bind(this, view);
        final float translationFactor = position * 100;
        applyTranslations(translationFactor, position);
    }
}
