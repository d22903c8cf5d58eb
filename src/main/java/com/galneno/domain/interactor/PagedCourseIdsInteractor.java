/*
 * Expands each record of the loaded language into PAGE_SIZE integers through IndexApplyFunc and
 * collects them all, in order, into one list.
 */
package com.galneno.domain.interactor;

import java.util.LinkedList;
import java.util.List;

import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public final class PagedCourseIdsInteractor {

    private static final int PAGE_SIZE = 4;

    private final LanguageRepositoryWrapper languageRepository;

    public PagedCourseIdsInteractor(LanguageRepositoryWrapper languageRepository) {
        this.languageRepository = languageRepository;
    }

    static Iterable coursesOf(CourseRequest languageData) {
        return languageData.getCourses();
    }

    static List sameList(List list) {
        return list;
    }

    // Offset of an entry within the given 1-based level
    static Integer pageOffset(int level, Integer index) {
        // For level 3 and index 2 this gives (3 - 1) * 4 + 2 = 10; at level 1 the index passes
        // through unchanged.
        return (level - 1) * PAGE_SIZE + index.intValue();
    }

    private List<Integer> pageCourseIds(int averagePage) {
        // Maps each value of range(0, PAGE_SIZE) through an IndexApplyFunc built from the record's
        // position.
        return rosetta.Stream.range(0, PAGE_SIZE).map(new IndexApplyFunc(averagePage)).collect(rosetta.CollectorUtils.toList());
    }

    public Single<List<Integer>> loadCourseIds() {
        return Single.defer(() -> {
            // A new list is created on every subscription, so repeated loads never share accumulated ids.
            final LinkedList pageList = new LinkedList();
            return languageRepository.getLanguage()
                    .toObservable()
                    .flatMapIterable(CourseRequest::getRecords)
                    .flatMapIterable(r -> pageCourseIds(r.position))
                    .collect(new ListPreloadAction(pageList), ListAppendAction.INSTANCE)
                    .toSingle();
        });
    }
}
