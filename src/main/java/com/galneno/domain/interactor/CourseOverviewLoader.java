/*
 * Builds a SparseIntMap from a CurriculumBookmark and a completed-lesson count, and keeps it in
 * memory. getBg zips the two Single sources into a Pair2 and maps the pair with ResultBinderFunc.
 * createBg computes the map and stores it in cachedBg, and from then on getBg returns that stored
 * value without loading again.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CurriculumBookmark;

import rx.Single;

public final class CourseOverviewLoader {
    private SparseIntMap cachedBg;
    private final SubscriptionLoader subscriptionLoader;
    private final LearningItemIndexFinder learningItemIndexFinder;

    public CourseOverviewLoader(SubscriptionLoader subscriptionLoader, LearningItemIndexFinder learningItemIndexFinder) {
        this.subscriptionLoader = subscriptionLoader;
        this.learningItemIndexFinder = learningItemIndexFinder;
    }

    public Single<SparseIntMap> getBg() {
        com.galneno.domain.interactor.SparseIntMap sparseIntMap = cachedBg;
        Single single;
        if (sparseIntMap == null) {
            single = Single.zip(subscriptionLoader.loadDefault(), learningItemIndexFinder.getCompletedLessonCount(), PairCreateFunc.INSTANCE).map(new ResultBinderFunc(this));
        } else {
            single = Single.just(sparseIntMap);
        }
        return single;
    }

    // A missing count (-1) is treated as zero; each count step is worth four units.
    public SparseIntMap createBg(Pair2 pair2) {
        // Example: count 2 with unit index 1 and lesson index 3 gives SparseIntMap(9, 3); count -1
        // with unit index 2 gives (2, lesson index). The pair must hold a CurriculumBookmark first
        // and an Integer second, or the casts throw.
        return cachedBg = new SparseIntMap((((Integer) pair2.second).intValue() != -1 ? ((Integer) pair2.second).intValue() : 0) * 4 + ((CurriculumBookmark) pair2.first).getUnitIndex(), ((CurriculumBookmark) pair2.first).getLessonIndex());
    }
}
