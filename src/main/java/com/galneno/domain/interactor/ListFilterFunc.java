package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

/**
 * Derives a title from each emitted List through the static resolveTitle helper.
 */
public final class ListFilterFunc implements Func1 {
    public final FirstCourseTitleUseCase service;

    public ListFilterFunc(FirstCourseTitleUseCase service) {
        this.service = service;
    }

    @Override
    public final Object call(Object value) {
        return FirstCourseTitleUseCase.resolveTitle(service, (List) value);
    }
}
