/*
 * Fixed PageLayout grid of one column and five rows, the same on every call.
 */
package com.galneno.ui.learning.portrait;

import rosetta.PageLayout;

public final class OneByFiveSpanConfig implements PageLayout {
    @Override
    public int columnCount() {
        return 1;
    }

    @Override
    public int rowCount() {
        return 5;
    }
}
