/*
 * Animates each ViewPager page as it scrolls. The page's offset from the current scroll position,
 * measured in units of the pager's width inside its padding, drives four effects: a shrink of the
 * back view, a smaller shrink of the front view, a fade of the whole container, and horizontal
 * shifts of both child views. Subclasses supply only the front view's horizontal shift. The three
 * child views are rebound from the page on every call, so the fields always refer to the page
 * being transformed at that moment.
 */
package com.galneno.ui.phrasebook.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

public abstract class BasePhrasebookPageTransformer implements ViewPager.PageTransformer {

    private final ViewPager viewPager;

    @BindView(R.id.container)
    View containerView;
    @BindView(R.id.front_container)
    View frontView;
    @BindView(R.id.back_container)
    View backView;

    public BasePhrasebookPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View view, float position) {
        float pageWidth = getUsableWidth();
        int paddingLeft = viewPager.getPaddingLeft();
        int scrollX = viewPager.getScrollX();
        // The incoming position argument is replaced by this offset. For example, a page whose
        // left edge sits 900 px past padding plus scroll, in a 600 px usable width, gets an offset
        // of 1.5.
        float transformOffset = (float) (view.getLeft() - paddingLeft - scrollX) / pageWidth;

        // One transformer serves every page, so the fields must be rebound here; otherwise they
        // would point at whichever page was bound last.
        ButterKnife.bind(this, view);

        if (transformOffset <= 1.5f) {
            // Clamps the offset into [-1, 1]: 1.5 becomes 1.0, and -0.3 stays -0.3.
            position = transformOffset > 0 ? Math.min(1.0f, transformOffset) : Math.max(-1.0f, transformOffset);

            int pageViewWidth = view.getWidth();
            int pageViewHeight = view.getHeight();

            // At position 0 both factors are 1. At position 0.5 the back view stays at 0.6 and the
            // front view is 0.85 + 0.5 * 0.15 = 0.925. At position 1 the factors are 0.6 and 0.85.
            float scaleFactorBack = Math.max(0.6f, 1 - Math.abs(position));
            float scaleFactorFront = 0.85f
                    + (1 - Math.abs(position)) * (1 - 0.85f);

            // These margins are the space freed by shrinking the back view, e.g. a 1000 px wide
            // page at scale 0.6 gives hMargin 200.
            float vMargin = pageViewHeight * (1 - scaleFactorBack) / 2;
            float hMargin = pageViewWidth * (1 - scaleFactorBack) / 2;

            // if view is from previous page then we want to position it to the right of the frontView
            // else it is from next page so we want to position it to the left of the frontView
            float backViewTranslation = (position < 0) ? hMargin - vMargin / 2 : -hMargin + vMargin / 2;
            backView.setTranslationX(backViewTranslation);
            backView.setScaleX(scaleFactorBack);
            backView.setScaleY(scaleFactorBack);

            frontView.setScaleX(scaleFactorFront);
            frontView.setScaleY(scaleFactorFront);

            // Alpha runs from 1.6 at the centre down to 0.6 at the clamped edge.
            containerView.setAlpha(1.6f - Math.abs(position));

            float frontTranslationX = calculateFrontTranslation(view, position, scaleFactorFront);
            frontView.setTranslationX(frontTranslationX);
        }
    }

    /**
     * Returns the front view's translationX for the clamped position and its current scale;
     * implementations may read frontView, which is bound to the same page.
     */
    abstract float calculateFrontTranslation(View view, float position, float scaleFactorFront);

    /**
     * Measured pager width minus both paddings; this is the unit used for page offsets.
     */
    private float getUsableWidth() {
        int pageWidth = viewPager.getMeasuredWidth();
        int paddingLeft = viewPager.getPaddingLeft();
        int paddingRight = viewPager.getPaddingRight();
        return pageWidth - paddingLeft - paddingRight;
    }
}
