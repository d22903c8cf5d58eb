package com.galneno.ui.lessondetails;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Contains implementation of PageTransformer interface for ViewPager.
 */
public final class LessonDetailsPageTransformer implements ViewPager.PageTransformer {
    /**
     * One transformer serves every page, so the views are re-bound to each page on each call.
     */
    private final ViewPager viewPager;

    @BindView(R.id.container) View containerView;
    @BindView(R.id.front) View frontView;
    @BindView(R.id.back_content) View backContent;
    @BindView(R.id.dark_background) View backBackground;

    @BindBool(R.bool.is_landscape) boolean isLandscape;

    public LessonDetailsPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    //===================================================================================
    // Public Page Transformer API
    //===================================================================================

    @Override
    public void transformPage(View view, float position) {
        // The offset is measured from the pager's scroll, not from the position argument. It is 0
        // for the centred page and ±1 one page away. For example, with a page width of 1000,
        // scrollX 2000 and a page left of 2500 past the padding, the offset is 0.5.
        float scrollXOffset = (float) viewPager.getScrollX();
        float scrollXDiff = (float) (view.getLeft() - viewPager.getPaddingLeft()) - scrollXOffset;
        final float offset = scrollXDiff / getPageWidth(); // This is the 'real' offset from center

        ButterKnife.bind(this, view);

        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (offset < -1.5f) { // This page is to the left of are currently being panned out of view
            backContent.setAlpha(0); // hide from view
            backBackground.setAlpha(0); // hide background
        } else if (offset <= 1.5f) { // This page is currently centered or in transition
            // Clamped to [-1, 1], so pages between 1 and 1.5 away are drawn as if exactly one page
            // away.
            float clampOffset = offset > 0 ? Math.min(1, offset) : Math.max(-1, offset);
            // Example: offset 0.25 gives a back scale of 0.75 and a front scale of 0.85 + 0.75 ×
            // 0.15 = 0.9625. Any offset of 0.4 or more gives a back scale of 0.6.
            float scale = Math.max(0.6f, 1 - Math.abs(clampOffset)); // Scale scales -1 to 1 down to 0.6
            float frontScale = 0.85f + ((1 - Math.abs(clampOffset)) * (1f - 0.85f)); // Scale scales 0.85 to 1 back up to 1
            float hScale = 1 - scale;
            float xTranslation = ((pageWidth * hScale) / 2);
            float yTranslation = ((pageHeight * hScale) / 2);
            xTranslation = clampOffset < 0.f ? xTranslation - yTranslation / 2 : -xTranslation + yTranslation / 2; // Lock back of cards along pageBorders
            float cardTranslation = ((pageWidth * hScale) / 2) / 2;
            float backYTranslation = yTranslation - cardTranslation;
            cardTranslation = clampOffset > 0 ? -((pageWidth * hScale) / 2) - (yTranslation / 2) : cardTranslation - yTranslation / 2; // Upper and lower math are mirrored
            setBackScale(scale);
            setBackTranslation(xTranslation, backYTranslation, cardTranslation);
            setBackAlpha(scale);
            setFrontTranslation(view, clampOffset, frontScale);
            setFrontScale(frontScale);
        } else { // This page is to the right of the current and is panned out of view
            backContent.setAlpha(0); // hide from view
            backBackground.setAlpha(0); // hide background
        }
    }

    //===================================================================================
    // Transformation helper functions
    //===================================================================================

    private void setBackAlpha(final float scale) {
        float transformValue = ((scale - 0.6f) / (1f - 0.6f));
        backContent.setAlpha((0f * transformValue) + 1f);
        backBackground.setAlpha((0f * transformValue) + 1f);
    }

    private float getPageWidth() {
        // Width inside the padding. Before measuring it is 0, and the float division gives an
        // infinite or NaN offset. Either value fails the middle branch, so the back is hidden.
        return viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
    }

    private void setBackScale(float scale) {
        backContent.setScaleX(scale);
        backContent.setScaleY(scale);
        backBackground.setScaleX(scale);
        backBackground.setScaleY(scale);
    }

    private void setFrontScale(float scale) {
        frontView.setScaleX(scale);
        frontView.setScaleY(scale);
    }

    /**
     * The back content moves up by half the given Y value. Its X moves only in landscape; the dark
     * background always moves by xTranslation.
     */
    private void setBackTranslation(float xTranslation, float yTranslation, float cardTranslation) {
        backContent.setTranslationY(-yTranslation / 2);
        if (isLandscape) {
            backContent.setTranslationX(cardTranslation);
        }
        backBackground.setTranslationX(xTranslation);
    }

    private void setFrontTranslation(View view, float offset, float scale) {
        // Calculate the appropriate translation for the front center view to ensure
        // front of card remains in place, in addition to adjusting the left and right cards
        // to stay in place even while adjusting the pivot points.
        float newFrontTranslation;
        // The front is shifted by half the width lost to scaling. For example, width 400 at scale
        // 0.9 gives a shift of −20. In landscape, pages left of centre also move in proportion to
        // their offset.
        if (offset < -1.5f || offset >= 0) {
            newFrontTranslation = -(frontView.getMeasuredWidth() - frontView.getMeasuredWidth() * scale) / 2;
        } else if (isLandscape) {
            newFrontTranslation = -(view.getMeasuredWidth() - frontView.getMeasuredWidth()) * offset
                    + (frontView.getMeasuredWidth() - frontView.getMeasuredWidth() * scale) / 2;
        } else {
            newFrontTranslation =  (frontView.getMeasuredWidth() - frontView.getMeasuredWidth() * scale) / 2;
        }
        frontView.setTranslationX(newFrontTranslation);
    }
}
