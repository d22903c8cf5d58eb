package com.galneno.ui.managedownloads;

import rosetta.ValueMapper4;

/**
 * Stateless; use INSTANCE.
 */
public final class PassThroughMapper implements ValueMapper4 {
    public static final PassThroughMapper INSTANCE = new PassThroughMapper();

    private PassThroughMapper() {
    }

    // Hands the unit state to the row, then returns it unchanged.
    @Override
    public final Object apply(final Object value) {
        // The input must be a CourseUnitState, or the cast throws ClassCastException.
        final CourseUnitState unitState = (CourseUnitState) value;
        CourseDownloadRow.applyUnitState(unitState);
        return unitState;
    }
}
