/*
 * Holds one course's row on the manage-downloads screen: its id, sort order and unit states in
 * their given order. It also keeps a lookup of those states keyed by each unit's text. The lookup
 * is built once in the constructor, so later changes to the list passed in do not reach it.
 */
package com.galneno.ui.managedownloads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rosetta.CollectorUtils;
import rosetta.Stream;
import rosetta.ValueMapper4;

public final class CourseDownloadRow {
    public final String courseId;
    public final int sortOrder;
    private final List<CourseUnitState> units;
    private final Map<String, CourseUnitState> unitsById;

    public CourseDownloadRow(String courseId, int sortOrder, List<CourseUnitState> units) {
        this.courseId = courseId;
        this.sortOrder = sortOrder;
        // unmodifiableList wraps the caller's list rather than copying it, so callers of getUnits
        // cannot change it through the wrapper.
        this.units = Collections.unmodifiableList(units);
        this.unitsById = indexUnits(units);
    }

    /**
     * Keys each unit by getUnit().text, the same key findUnit expects; the value stored for each
     * key comes from PassThroughMapper.INSTANCE.
     */
    private Map<String, CourseUnitState> indexUnits(List<CourseUnitState> units) {
        final ValueMapper4<CourseUnitState, CourseUnitState> sameUnit = PassThroughMapper.INSTANCE;
        return Stream.of(units)
                .collect(CollectorUtils.toMap(unit -> unit.getUnit().text, sameUnit));
    }

    /**
     * Returns the given unit unchanged.
     */
    static CourseUnitState applyUnitState(CourseUnitState unit) {
        return unit;
    }

    public List<CourseUnitState> getUnits() {
        return units;
    }

    /**
     * Looks a unit up by its text and returns null when no unit has that text.
     */
    public CourseUnitState findUnit(String key) {
        return unitsById.get(key);
    }
}
