/*
 * Loads story items for the language the repository reports. getStories flatMaps the language
 * Single into a repository query built by LanguageFilterFunc, so the query starts only once the
 * language has arrived.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.ContentItem;
import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressRepository4;

import rx.Single;

public final class StoryListLoader {
    private final ProgressRepository4 storyRepository;
    private final LanguageRepositoryWrapper languageRepository;

    public StoryListLoader(ProgressRepository4 progressRepository4, LanguageRepositoryWrapper languageRepositoryWrapper) {
        storyRepository = progressRepository4;
        languageRepository = languageRepositoryWrapper;
    }

    public Single<List<ContentItem>> getStories() {
        Single language = languageRepository.getLanguage();
        ProgressRepository4 storyRepository = this.storyRepository;
        // getClass throws NullPointerException here if the repository field is null, before the
        // chain is built.
        storyRepository.getClass();
        return language.flatMap(new LanguageFilterFunc(storyRepository));
    }
}
