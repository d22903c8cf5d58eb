/*
 * Page item layout that keeps the position given at construction and reports a fixed span count of
 * two.
 */
package com.galneno.ui.learning.portrait;

import rosetta.PageItemLayout;

public final class PortraitPageItem implements PageItemLayout {
    private final int position;

    public PortraitPageItem(int i) {
        this.position = i;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }
}
