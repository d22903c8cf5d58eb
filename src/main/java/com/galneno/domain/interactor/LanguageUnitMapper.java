/*
 * Func1 that binds a CourseRequest to a ProgressSyncUseCase. For each emitted Pair2 it returns
 * fetchMatching with the fixed request and that pair.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class LanguageUnitMapper implements Func1 {

    public final ProgressSyncUseCase service;

    public final CourseRequest languageData;

    public LanguageUnitMapper(ProgressSyncUseCase progressSyncUseCase, CourseRequest languageData) {
        this.service = progressSyncUseCase;
        this.languageData = languageData;
    }

    @Override
    public Object call(Object pair) {
        return service.fetchMatching(languageData, (Pair2) pair);
    }
}
