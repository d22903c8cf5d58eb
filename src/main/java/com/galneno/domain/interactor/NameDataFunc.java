/*
 * Untyped one-argument function that downloads a course using the name fixed at construction and
 * the course request taken from the upstream value.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class NameDataFunc implements Func1 {
    public final AudioBytesInteractor repository;
    public final String name;

    public NameDataFunc(AudioBytesInteractor repository, String name) {
        this.repository = repository;
        this.name = name;
    }

    @Override
    public final Object call(Object p) {
        return repository.downloadCourse(name, (CourseRequest) p);
    }
}
