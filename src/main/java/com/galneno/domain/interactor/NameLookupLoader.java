/*
 * Single use case that passes its String parameter straight to the progress repository's
 * getCompletion and returns that Single without mapping or caching.
 */
package com.galneno.domain.interactor;

import rosetta.StoryReadDate;
import rosetta.ProgressRepository4;

import rx.Single;

public final class NameLookupLoader implements SingleUseCase<String, StoryReadDate> {

    private final ProgressRepository4 dictionaryService;

    public NameLookupLoader(ProgressRepository4 dictionaryRepository) {
        dictionaryService = dictionaryRepository;
    }

    @Override
    public Single<StoryReadDate> execute(String param) {
        return dictionaryService.getCompletion(param);
    }
}
