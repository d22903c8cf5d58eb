/*
 * Holds a unit's start, length and end as immutable integers read through getters. Values are
 * stored exactly as given, and nothing ties end to start plus length.
 */
package com.galneno.ui.units;

/**
 * Unit Bounds that contains the start, length and end of the unit.
 *
 */
public final class UnitBounds
{
    private final int start;
    private final int length;
    private final int end;

    public final int getLength(){
        return this.length;
    }

    public final int getStart(){
        return this.start;
    }

    public final int getEnd(){
        return this.end;
    }


    /**
     * The arguments come in the order start, end, length, unlike the field order, so callers
     * swapping two ints would go unnoticed.
     */
    public UnitBounds(final String id,
                     final int start,
                     final int end,
                     final int length,
                     final int unitNumberString,
                     final int unitLocked) {
        super();
        this.start = start;
        this.length = length;
        this.end = end;
    }

}
