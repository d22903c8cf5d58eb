package com.galneno.ui.units;

/**
 * Progress of one unit on the level screen: its progress out of max, or none (hasProgress false).
 */
public final class UnitItem {
    public final String unitId;
    public final int progress;
    public final int max;
    public final boolean hasProgress;

    public UnitItem(String unitId, int max, int progress, boolean hasProgress) {
        this.unitId = unitId;
        this.progress = progress;
        this.max = max;
        this.hasProgress = hasProgress;
    }
}
