/*
 * Loads all topics and keeps only the stories for one unit number. execute maps each loaded
 * ContentIndex through UnitIdFilter, which calls access$3700. That method streams the stories
 * through UnitMatchFilter, which in turn calls access$3900.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.ContentIndex;
import rosetta.StoryInfo;
import rosetta.TopicLoader;
import rosetta.CollectorUtils;
import rosetta.Stream;

import rx.Single;

public final class UnitsForLevelUseCase implements SingleUseCase<Integer, List<StoryInfo>> {

    private TopicLoader repository;

    public UnitsForLevelUseCase(TopicLoader repository) {
        this.repository = repository;
    }

    /**
     * Keeps only stories whose unit (difficulty) matches. This runs again on every ContentIndex emitted by
     * loadTopics.
     */
    static List access$3700(Integer levelId, ContentIndex index) {
        return (List) Stream.fromList(index.stories).filter(new UnitMatchFilter(levelId)).collect(CollectorUtils.toList());
    }

    static boolean access$3900(Integer levelId, StoryInfo story) {
        // levelId is unboxed here, so a null id throws NullPointerException. For example, a
        // unitNumber of 2 with id 2 keeps the story.
        return story.unitNumber == levelId.intValue();
    }

    @Override
    public Single<List<StoryInfo>> execute(Integer levelId) {
        return repository.loadTopics().map(new UnitIdFilter(levelId));
    }
}
