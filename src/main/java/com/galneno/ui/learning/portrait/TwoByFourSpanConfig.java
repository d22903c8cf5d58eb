/*
 * Fixed PageLayout grid of two columns by four rows, giving eight cells.
 */
package com.galneno.ui.learning.portrait;

import rosetta.PageLayout;

public final class TwoByFourSpanConfig implements PageLayout {
    @Override
    public int columnCount() {
        return 2;
    }

    @Override
    public int rowCount() {
        return 4;
    }
}
