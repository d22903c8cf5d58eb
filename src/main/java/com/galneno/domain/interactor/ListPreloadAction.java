package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func0;

/**
 * Runs a side effect on the given list and returns the list itself.
 */
public final class ListPreloadAction implements Func0 {

    public final List treasureBoxList;

    public ListPreloadAction(final List treasureBoxList) {
        this.treasureBoxList = treasureBoxList;
    }

    @Override
    public Object call() {
        List list = this.treasureBoxList;
        // The side effect runs on every call, not at construction. The same list reference is
        // returned each time.
        PagedCourseIdsInteractor.sameList(list);
        return list;
    }
}
