package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CollectorUtils;
import rosetta.CourseContentRepository;
import rosetta.LanguageItem;
import rosetta.LanguageLookup;
import rosetta.ProgressDataSource;
import rosetta.Stream;

import rx.Single;

public final class ItemListInteractor {
    private final LanguageLookup converter;
    private final ProgressDataSource filter;
    private final CourseContentRepository repository;

    public ItemListInteractor(CourseContentRepository courseContentRepository, LanguageLookup languageLookup, ProgressDataSource progressDataSource) {
        this.repository = courseContentRepository;
        this.converter = languageLookup;
        this.filter = progressDataSource;
    }

    private List<LanguageItem> convertItems(List<String> list) {
        Stream items;
        // Keys go through WordLookupFunc (LanguageLookup) and then ResultLookupFunc
        // (ProgressDataSource). The collected result is cast to List without a type check.
        items = Stream.of(list).map(new WordLookupFunc(this.converter)).i().H(new ResultLookupFunc(this.filter)).E0(item -> item.name);
        return (List) items.collect(CollectorUtils.toList());
    }

    public Single<List<LanguageItem>> load() {
        // Conversion runs each time the repository Single emits.
        return this.repository.getItemKeys().map(list -> convertItems(list));
    }
}
