/*
 * Loads the topic index and a list of course ids together and keeps only topic items whose id
 * appears in that list. loadFilteredRules zips the two loads through CombineListsFunc, which is
 * given this service. applyRules filters the index items with ContainsEntryFunc built over the id
 * list.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.StoryItems;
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

    private List<StoryItems> filterWith(List<StoryItems> items, Func1<StoryItems, Boolean> rule) {
        rosetta.Stream stream = rosetta.Stream.of(items);
        // Throws NullPointerException now if the rule is null, before PredicateAdapter wraps it.
        rule.getClass();
        // Kept items stay in index order.
        return (List) stream
                .filter(new PredicateAdapter(rule))
                .collect(rosetta.CollectorUtils.toList());
    }

    static Boolean containsEntry(List list, StoryItems entry) {
        // List.contains relies on equals, so an id of a different type from the list's elements
        // never matches.
        return list.contains(entry.id);
    }

    public Single<List<StoryItems>> loadFilteredRules() {
        return Single
                .zip(repository.loadTopics(),
                        cache.loadCourseIds(),
                        new CombineListsFunc(this));
    }

    public List applyRules(ContentIndex contentIndex, List rules) {
        return filterWith(contentIndex.items, new ContainsEntryFunc(rules));
    }
}
