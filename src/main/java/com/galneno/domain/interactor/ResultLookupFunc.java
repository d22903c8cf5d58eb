/*
 * Mapper that casts each emitted value to LearningMode and returns ProgressDataSource.loadProgress
 * for it. Any other type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.LearningMode;

import rosetta.ProgressDataSource;
import rosetta.ValueMapper4;

public final class ResultLookupFunc implements ValueMapper4 {
    public final ProgressDataSource service;

    public ResultLookupFunc(ProgressDataSource service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object value) {
        return service.loadProgress((LearningMode) value);
    }
}
