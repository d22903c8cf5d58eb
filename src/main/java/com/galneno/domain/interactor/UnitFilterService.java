package com.galneno.domain.interactor;

import java.util.List;

import rosetta.ContentEntry;
import rosetta.ContentIndex;
import rosetta.TopicLoader;

import rx.Single;
import rx.functions.Func1;

public final class UnitFilterService {
    private final TopicLoader repository;
    private final PagedCourseIdsInteractor cache;

    public UnitFilterService(TopicLoader courseRepository, PagedCourseIdsInteractor percentageRepository) {
        this.repository = courseRepository;
        this.cache = percentageRepository;
    }

    private List<ContentEntry> filterWith(List<ContentEntry> items, Func1<ContentEntry, Boolean> rule) {
        rosetta.Stream stream = rosetta.Stream.h0(items);
        // Throws NullPointerException up front when rule is null, before any entry is examined.
        rule.getClass();
        return (List) stream
                .filter(new PredicateAdapter(rule))
                .collect(rosetta.CollectorUtils.toList());
    }

    /**
     * Relies on List.contains, so the id must equal an element under equals, which includes
     * matching boxed types.
     */
    static Boolean containsEntry(List list, ContentEntry entry) {
        return list.contains(entry.getId());
    }

    public Single<List<ContentEntry>> loadFilteredRules() {
        // Both loads must succeed. CombineListsFunc receives the topics first and the ids second.
        return Single
                .zip(repository.loadTopics(),
                        cache.loadIds(),
                        new CombineListsFunc(this));
    }

    public List applyRules(ContentIndex contentIndex, List rules) {
        return filterWith(contentIndex.entries, new ListFilterFunc2(rules));
    }
}
