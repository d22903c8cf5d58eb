/*
 * Maps each step to a lesson item whose count is the number of progress entries recorded for that
 * unit, then sorts the items by position into a new list.
 */
package com.galneno.ui.audioonly;

import java.util.List;
import java.util.Map;

import rosetta.AudioLessonProgress;
import rosetta.CollectorUtils;
import rosetta.Stream;
import rosetta.StoryItems;

/**
 * Default implementation of {@link LessonItemFactory}.
 */
public final class LessonItemFactoryImpl implements LessonItemFactory {

    @Override
    public List<LessonItem> createLessonItems(final List<StoryItems> steps,
                                              final Map<Integer, Map<Integer,
                                                      AudioLessonProgress>> progress) {
        // Sorting uses BY_POSITION, which compares unit ids, so input order does not matter; an
        // empty step list gives an empty list.
        return Stream.fromList(steps)
                .map(unit -> toLessonItem(unit, progress))
                .sorted(LessonItem.BY_POSITION)
                .collect(CollectorUtils.toList());
    }

    private LessonItem toLessonItem(final StoryItems unit,
                                    final Map<Integer,
                                            Map<Integer, AudioLessonProgress>> progress) {
        // The position and the progress key are both the unit id; the title is the unit's title_text.
        return new LessonItem(unit.id,
                              false,
                              unit.heading,
                              countLessons(progress.get(unit.id)));
    }

    private int countLessons(final Map<Integer, AudioLessonProgress> progress) {
        // A unit with no progress map counts as 0 lessons instead of failing.
        return progress != null ? progress.size() : 0;
    }
}
