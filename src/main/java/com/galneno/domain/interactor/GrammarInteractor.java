/*
 * Resolves a list of strings into Sound results for the current language. execute fetches the
 * language, and ByLanguageFunc hands it with the list to mapItems. mapItems emits each string,
 * loads it through loadEntry and collects every result into one list; because flatMap merges the
 * inner loads, the list follows completion order, not input order.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Sound;
import rosetta.CourseRepository5;

import rx.Observable;
import rx.Single;

public final class GrammarInteractor implements SingleUseCase<List<String>, List<Sound>> {
    private final LanguageRepositoryWrapper courseLoader;
    private final CourseRepository5 repository;

    public GrammarInteractor(CourseRepository5 soundRepository, LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.repository = soundRepository;
        this.courseLoader = languageRepositoryWrapper;
    }

    @Override // com.galneno.domain.interactor.SingleUseCase
    public Single<List<Sound>> execute(List<String> list) {
        // toSingle is valid because mapItems ends in toList, which emits exactly one list, so an
        // empty input yields an empty list.
        return this.courseLoader.getLanguage().flatMapObservable(new ByLanguageFunc(this, list)).toSingle();
    }

    public Observable mapItems(List list, CourseRequest courseId) {
        return Observable.from(list).flatMap(new CourseEntryFunc(this, courseId)).toList();
    }

    public Observable loadEntry(CourseRequest courseId, String str) {
        return this.repository.fetchCourseSummary(str, courseId.getIdentifier()).toObservable();
    }
}
