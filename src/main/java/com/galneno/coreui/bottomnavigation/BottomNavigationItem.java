package com.galneno.coreui.bottomnavigation;

import rosetta.DefaultArgsMarker;

public final class BottomNavigationItem {

    private final int itemId;
    private final int icon;
    private final int defaultVisibility;

    public BottomNavigationItem(int itemId, int icon, int defaultVisibility) {
        this.itemId = itemId;
        this.icon = icon;
        this.defaultVisibility = defaultVisibility;
    }

    /**
     * When bit 4 of mask is set, defaultVisibility counts as omitted and 0 is stored instead. The
     * marker is not read.
     */
    public BottomNavigationItem(int itemId, int icon, int defaultVisibility, int mask, DefaultArgsMarker marker) {
        this(itemId, icon, (mask & 4) != 0 ? 0 : defaultVisibility);
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getDefaultVisibility() {
        return this.defaultVisibility;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomNavigationItem)) {
            return false;
        }
        BottomNavigationItem other = (BottomNavigationItem) obj;
        // All three fields are compared, matching hashCode, so equal items always hash alike.
        if (this.itemId != other.itemId || this.icon != other.icon || this.defaultVisibility != other.defaultVisibility) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.itemId);
        // For example, itemId 1, icon 2 and defaultVisibility 3 give ((1*31)+2)*31+3 = 1026.
        return (((hashCode * 31) + Integer.hashCode(this.icon)) * 31) + Integer.hashCode(this.defaultVisibility);
    }

    @Override
    public String toString() {
        return "BottomNavigationItem(itemId=" + this.itemId + ", icon=" + this.icon + ", defaultVisibility=" + this.defaultVisibility + ")";
    }
}
