/*
 * Fixed PageLayout grid of two columns by three rows, giving six cells.
 */
package com.galneno.ui.learning.portrait;

import rosetta.PageLayout;

public final class TwoByThreeSpanConfig implements PageLayout {
    @Override
    public int columnCount() {
        return 2;
    }

    @Override
    public int rowCount() {
        return 3;
    }
}
