/*
 * Loads resource bytes for a path in two steps: it first fetches the language, then hands the path
 * and language to NameDataFunc, which keeps a reference back to this interactor. downloadCourse
 * lets that step pass the download to the course repository, keyed by the request's identifier.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository5;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.ResourceLoader3;

import rx.Single;

public final class AudioBytesInteractor implements ResourceLoader3 {

    private final CourseRepository5 courseRepository;
    private final LanguageRepositoryWrapper languageRepository;

    public AudioBytesInteractor(CourseRepository5 courseRepository, LanguageRepositoryWrapper languageRepository) {
        this.courseRepository = courseRepository;
        this.languageRepository = languageRepository;
    }

    @Override
    public Single<byte[]> load(String path) {
        return languageRepository.getLanguage().flatMap(new NameDataFunc(this, path));
    }

    /**
     * Untyped entry point that casts its argument to a path; any argument that is not a String
     * fails with ClassCastException.
     */
    public Single apply(Object o) {
        return load((String) o);
    }

    public Single downloadCourse(String path, CourseRequest courseData) {
        return courseRepository.download(path, courseData.getIdentifier());
    }
}
