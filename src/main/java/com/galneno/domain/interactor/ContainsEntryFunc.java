/*
 * Func1 adapter that holds a list and, for each emitted StoryItems value, returns
 * UnitFilterService.containsEntry applied to that list and value.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.StoryItems;

import rx.functions.Func1;

public final class ContainsEntryFunc implements Func1 {
    public ContainsEntryFunc(List $this_filter) {
        this.$this_filter = $this_filter;
    }

    @Override
    public final Object call(Object value) {
        return UnitFilterService.containsEntry($this_filter, (StoryItems) value);
    }

    public final List $this_filter;
}
