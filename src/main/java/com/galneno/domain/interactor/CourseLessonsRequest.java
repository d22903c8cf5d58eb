/*
 * Turns a UnitInfo2 into a stream of Downloadable items built from the cache keys of its segment.
 * executeWith first maps every key with CourseContextLoader, and only after that completes does it
 * map the version-3 keys again with CourseDataFetcher. buildCourse and buildCourseFromState expose
 * the two lesson-repository loads, and both take the UnitInfo2 and a CacheKey.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Downloadable;

import rosetta.CacheKey;
import rosetta.CourseRepository2;
import rosetta.CourseRepository7;
import rosetta.UnitInfo2;

import rx.Observable;

public final class CourseLessonsRequest implements ParamObservableUseCase<UnitInfo2, Downloadable> {
    private final StringToIntegerUseCase stringToIntegerUseCase;
    private final CourseRepository7 lessonRepository;
    private final CourseRepository2 courseRepository;

    public CourseLessonsRequest(StringToIntegerUseCase stringToIntegerUseCase, CourseRepository7 courseRepository7, CourseRepository2 courseRepository2) {
        this.stringToIntegerUseCase = stringToIntegerUseCase;
        lessonRepository = courseRepository7;
        courseRepository = courseRepository2;
    }

    /**
     * Filter rule reached through IsUserPremiumFunc: only keys whose version is exactly 3 pass.
     */
    static Boolean isVersionThree(CacheKey cacheKey) {
        return cacheKey.version == 3;
    }

    @Override
    public Observable<Downloadable> executeWith(UnitInfo2 unitInfo) {
        // cache() shares one subscription to getCacheKeys between the two branches below, so the
        // repository is observed only once.
        Observable cache = courseRepository.getCacheKeys(unitInfo.segment).cache();
        // Example: keys with versions 2 and 3 yield three items, two from the first map and then
        // one from the second, because concatWith starts the second branch only after the first
        // completes.
        return cache.map(new CourseContextLoader(this, unitInfo)).concatWith(cache.filter(IsUserPremiumFunc.INSTANCE).map(new CourseDataFetcher(this, unitInfo)));
    }

    public Downloadable buildCourse(UnitInfo2 unitInfo, CacheKey cacheKey) {
        return lessonRepository.loadLesson(cacheKey, unitInfo);
    }

    public Downloadable buildCourseFromState(UnitInfo2 unitInfo, CacheKey cacheKey) {
        // Only the unit's segment, the key's name and the string-to-integer use case are used
        // here.
        return lessonRepository.loadCourseAudio(stringToIntegerUseCase, unitInfo.segment, cacheKey.name);
    }
}
