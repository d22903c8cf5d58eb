/*
 * Turns a list of path ids into the list of lookup results for the current language. execute reads
 * the language and hands it, with the list, to ListResponseFunc. filterPathIds starts one
 * pathRepository lookup per id using the language's course id. It then zips the results, in input
 * order, into a list cast to strings.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CollectorUtils;
import rosetta.CourseRepository5;
import rosetta.CourseRequest;
import rosetta.Stream;
import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public final class LanguageFilteredPathIdsUseCase implements SingleUseCase<List<String>,List<String>> {

    private final CourseRepository5 pathRepository;
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;

    public LanguageFilteredPathIdsUseCase(CourseRepository5 pathRepository, LanguageRepositoryWrapper getCurrentLanguageDataUseCase) {
        this.pathRepository = pathRepository;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
    }

    public static List collectPathIds(LanguageFilteredPathIdsUseCase useCase, Object[] values) {
        return useCase.castToStringList(values);
    }

    /**
     * Each zipped lookup result is cast to String; a result of another type throws
     * ClassCastException and fails the zip.
     */
    static String castToString(Object value) {
        return (String) value;
    }

    private List<String> castToStringList(Object... values) {
        return Stream.of(values).map(LanguageFilteredPathIdsUseCase::castToString).collect(CollectorUtils.toList());
    }

    @Override
    public Single<List<String>> execute(List<String> list) {
        return this.getCurrentLanguageDataUseCase.getLanguage().flatMap(new ListResponseFunc(this, list));
    }

    // Looks up every path id for the language and zips the lookups into one list.
    public Single filterPathIds(List<String> pathIds, CourseRequest languageData) {
        return Single.zip((List) Stream.of(pathIds).map(pathId -> lookupPathId(languageData, pathId)).collect(CollectorUtils.toList()), values -> collectPathIds(this, values));
    }

    public Single lookupPathId(CourseRequest languageData, String pathId) {
        return pathRepository.lookup(pathId, languageData.getCourseId());
    }

}
