/*
 * Untyped one-argument function that fetches stories for each upstream course request from the
 * progress repository fixed at construction.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.ProgressRepository4;

import rx.functions.Func1;

public final class LanguageFilterFunc implements Func1 {
    public final ProgressRepository4 repository;

    public LanguageFilterFunc(ProgressRepository4 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object p) {
        return repository.getStories((CourseRequest) p);
    }
}
