package com.galneno.ui.audioonly;

import java.util.List;
import java.util.Map;

import rosetta.AudioLessonProgress;
import rosetta.StoryItems;

/**
 * Creates LessonItem instances.
 */
public interface LessonItemFactory {

    /**
     * Maps @param steps to LessonItem instances.
     *
     * @param steps    Steps to be mapped
     * @param progress Lessons organized by the units they belong to
     * @return List of LessonItem objects
     */
    List<LessonItem> createLessonItems(List<StoryItems> steps,
                                       Map<Integer, Map<Integer, AudioLessonProgress>> progress);
}
