/*
 * Func1 that casts each item to CourseRequest and returns interactor.prepareUpdate for it, paired
 * with the id fixed at construction; other input types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class EntityMapper implements Func1 {
    public final CourseLanguageUpdateInteractor interactor;
    public final String id;

    public EntityMapper(CourseLanguageUpdateInteractor courseLanguageUpdateInteractor, String id) {
        this.interactor = courseLanguageUpdateInteractor;
        this.id = id;
    }

    @Override
    public final Object call(Object sessionConfig) {
        return this.interactor.prepareUpdate(this.id, (CourseRequest) sessionConfig);
    }
}
