/*
 * Global layout callback that, on every layout pass it stays registered for, runs
 * TooltipView.alignSingleRow with the stored tooltip and act configuration and does nothing else.
 */
package com.galneno.cuesandacts.tooltip;

import android.view.ViewTreeObserver;

import com.galneno.cuesandacts.tooltip.TooltipView.ActTooltipConfiguration;

public final class ShowTooltipListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TooltipView tooltip;
    public final ActTooltipConfiguration entry;

    public ShowTooltipListener(final TooltipView tooltip, final ActTooltipConfiguration entry) {
        this.tooltip = tooltip;
        this.entry = entry;
    }

    @Override
    public void onGlobalLayout() {
        TooltipView.alignSingleRow(tooltip, entry);
    }
}
