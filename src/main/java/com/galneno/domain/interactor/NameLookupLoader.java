package com.galneno.domain.interactor;

import rosetta.LessonInfo;
import rosetta.ProgressRepository4;

import rx.Single;

/**
 * Passes the key unchanged to getLesson. No validation or caching happens here.
 */
public final class NameLookupLoader implements SingleUseCase<String, LessonInfo> {

    private final ProgressRepository4 dictionaryService;

    public NameLookupLoader(ProgressRepository4 dictionaryRepository) {
        dictionaryService = dictionaryRepository;
    }

    @Override
    public Single<LessonInfo> execute3(String param) {
        return dictionaryService.getLesson(param);
    }
}
