/*
 * Builds the sorted LearningFocusItem list for the supported types. load reads the type strings
 * from CourseRepository3 on subscription, and convertItems maps each one to a language through
 * LanguageLookup, drops duplicates, turns each into an item through ProgressDataSource and sorts
 * the items by label.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CollectorUtils;
import rosetta.CourseRepository3;
import rosetta.LearningFocusItem;
import rosetta.LanguageLookup;
import rosetta.ProgressDataSource;
import rosetta.Stream;

import rx.Single;

public final class ItemListInteractor {
    private final LanguageLookup converter;
    private final ProgressDataSource filter;
    private final CourseRepository3 repository;

    public ItemListInteractor(CourseRepository3 courseContentRepository, LanguageLookup languageLookup, ProgressDataSource progressDataSource) {
        this.repository = courseContentRepository;
        this.converter = languageLookup;
        this.filter = progressDataSource;
    }

    private List<LearningFocusItem> convertItems(List<String> list) {
        Stream items;
        // distinct runs after the language lookup, so two codes that map to equal languages
        // produce one item, and sorting is applied last, to the finished items.
        items = Stream.of(list).map(new WordLookupFunc(this.converter)).distinct().map(new ResultLookupFunc(this.filter)).sortBy(item -> ((LearningFocusItem) item).label);
        return (List) items.collect(CollectorUtils.toList());
    }

    public Single<List<LearningFocusItem>> load() {
        // fromCallable defers getSupportedTypes until subscription and reports its exceptions as
        // onError.
        return Single.fromCallable(this.repository::getSupportedTypes).map(list -> convertItems(list));
    }
}
