/*
 * Func1 that binds a CourseRequest and a boolean flag to a CourseInitializer. For each emitted
 * Pair2 it returns finishChunk with three arguments in this order: request, flag, pair.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class LanguageFetchMapper implements Func1 {

    public final CourseInitializer service;

    public final CourseRequest languageData;

    /**
     * Set once in the constructor and passed unchanged to every finishChunk call this mapper
     * makes.
     */
    public final boolean forceRefresh;

    public LanguageFetchMapper(CourseInitializer courseInitializer, CourseRequest languageData,
                               boolean forceRefresh) {
        this.service = courseInitializer;
        this.languageData = languageData;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object call(Object listLevelScoreMapPair) {
        return service.finishChunk(languageData, forceRefresh, (Pair2) listLevelScoreMapPair);
    }
}
