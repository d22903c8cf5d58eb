package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class ByLanguageFunc implements Func1 {
    public final GrammarInteractor interactor;
    public final List languages;

    public ByLanguageFunc(GrammarInteractor grammarInteractor, List list) {
        this.interactor = grammarInteractor;
        this.languages = list;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // The language list is fixed at construction; each emitted CourseRequest maps it through
        // mapItems.
        return this.interactor.mapItems(this.languages, (CourseRequest) obj);
    }
}
