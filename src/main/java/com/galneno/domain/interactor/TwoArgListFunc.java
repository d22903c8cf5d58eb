package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CurriculumBookmark;

import rx.functions.Func2;

public final class TwoArgListFunc implements Func2 {
    public final LearningItemIndexFinder interactor;
    public final List items;

    public TwoArgListFunc(LearningItemIndexFinder learningItemIndexFinder, List list) {
        this.interactor = learningItemIndexFinder;
        this.items = list;
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        // The first argument must be a String and the second a CurriculumBookmark; the list is captured
        // once.
        return this.interactor.findIndexOf(this.items, (String) obj, (CurriculumBookmark) obj2);
    }
}
