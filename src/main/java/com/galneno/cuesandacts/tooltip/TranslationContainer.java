/*
 * Frame layout that keeps act and cue views by string id and shows at most one TooltipView child
 * for them. Each show call first dismisses the current tooltip and then looks up the id. It builds
 * a new tooltip from the view's position, hands it a configuration, switches the view with
 * transitionBackground(false) and adds the tooltip as a child. Dismissing switches the selected
 * view back with transitionBackground(true) and removes that child. Each new tooltip receives
 * whatever fragment is set at that moment.
 */
package com.galneno.cuesandacts.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.galneno.cuesandacts.tooltip.TooltipView.ActTooltipConfiguration;
import com.galneno.cuesandacts.tooltip.TooltipView.CueTooltipConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

import rosetta.CueBaseView;
import rosetta.PathPlayerActView;

public final class TranslationContainer extends FrameLayout {

    /**
     * Insertion-ordered registries. Registering an id again replaces the earlier view, and an
     * unknown id makes a show call do nothing beyond dismissing.
     */
    private final Map<String, PathPlayerActView> actViews = new LinkedHashMap<String, PathPlayerActView>();
    private final Map<String, CueBaseView> cueViews = new LinkedHashMap<>();

    /**
     * The tooltip currently added as a child, or null. dismissTooltip clears it.
     */
    private TooltipView activeTooltip;

    public Fragment fragment;

    public TranslationContainer(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslationContainer(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerActView(final String actViewId, final PathPlayerActView actView) {
        actViews.put(actViewId, actView);
    }

    public void registerCueView(final String cueId, final CueBaseView cueView) {
        cueViews.put(cueId, cueView);
    }

    public void clearActViews() {
        actViews.clear();
    }

    public void clearCueViews() {
        cueViews.clear();
    }

    public void showActTooltip(final String actViewId, final String translationText) {
        if (activeTooltip != null && activeTooltip.isSelected()) {
        }
        // Dismissal runs before the lookup, so an unknown id still removes the tooltip already
        // shown.
        dismissTooltip();

        final PathPlayerActView actView = actViews.get(actViewId);
        if (actView != null) {
            showTooltip(actView, translationText);
        }
    }

    public void showCueTooltip(final String cueId, final String translationText) {
        dismissTooltip();

        final CueBaseView cueView = cueViews.get(cueId);
        if (cueView != null) {
            showTooltip(cueView, translationText);
        }
    }

    /**
     * Unlike dismissTooltip, this also hides the container, and neither show method sets
     * visibility back.
     */
    public void hideTooltip() {
        dismissTooltip();
        setVisibility(GONE);
    }

    public void dismissTooltip() {
        if (activeTooltip != null) {
            // The selected view's background is switched back before the tooltip is removed. Views
            // of other types are left untouched.
            final View selectedActView = activeTooltip.getSelectedView();
            if (selectedActView != null) {
                if (selectedActView instanceof PathPlayerActView) {
                    ((PathPlayerActView) selectedActView).transitionBackground(true);
                } else if (selectedActView instanceof CueBaseView) {
                    ((CueBaseView) selectedActView).transitionBackground(true);
                }
            }
            removeView(activeTooltip);
        }

        // Cleared in every case, so a second call finds null and does nothing.
        activeTooltip = null;
    }

    private void showTooltip(final View view, final String translation) {
        // A fresh tooltip is made for every show and added as a child only after its configuration
        // has been applied.
        final TooltipView tooltip = new TooltipView(getContext(), null, 0);
        tooltip.injectFragment(getFragment());
        if (view instanceof PathPlayerActView) {
            addActTooltip(tooltip, translation, view);
        } else if (view instanceof CueBaseView) {
            addCueTooltip(tooltip, translation, view);
        }

        if (view instanceof PathPlayerActView) {
            ((PathPlayerActView) view).transitionBackground(false);
        } else if (view instanceof CueBaseView) {
            ((CueBaseView) view).transitionBackground(false);
        }

        // Recorded so that dismissTooltip can later find this child, restore its view and remove
        // it.
        activeTooltip = tooltip;
        addView(tooltip);
    }

    private void addActTooltip(final TooltipView tooltip, final String translation, final View view) {
        // Act tooltips also get which half of the container the view sits in, and whether more
        // than three act views are registered.
        final ActTooltipConfiguration config = new ActTooltipConfiguration(
                translation,
                tooltipTop(view),
                view,
                isInUpperHalf(view),
                hasManyViews()
        );

        tooltip.showTooltip(config);
    }

    private void addCueTooltip(final TooltipView tooltip, final String translation, final View view) {
        // Cue tooltips are placed from the view's bottom edge within its parent, not from its
        // translation.
        final CueTooltipConfiguration config = new CueTooltipConfiguration(
                translation,
                view.getBottom(),
                view
        );

        tooltip.showTooltip(config);
    }

    /**
     * True from four registered act views upward, e.g. 4 > 3. clearActViews brings it back to
     * false.
     */
    private boolean hasManyViews() {
        return actViews.size() > 3;
    }

    /**
     * Uses translationY as the view's vertical position. With a container height of 1000, a view
     * at 200 that is 80 tall gives 280, just below the view. A view at 700 gives 700, its own top.
     * The half uses integer division, so 1001 gives 500.
     */
    private float tooltipTop(final View selectedActView) {
        if (selectedActView.getTranslationY() < getMeasuredHeight() / 2) {
            return selectedActView.getTranslationY() + selectedActView.getMeasuredHeight();
        }
        return selectedActView.getTranslationY();
    }

    /**
     * Uses the same test as tooltipTop, so the flag matches the side chosen for the top.
     */
    private boolean isInUpperHalf(final View selectedActView) {
        return selectedActView.getTranslationY() < getMeasuredHeight() / 2;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
