package com.galneno.ui.settings.lesson;

/**
 * Curriculum modes of the lesson settings.
 *
 * <p>{@code SELECT_CURRICULUM_FOR_ALL_COURSES} - the learner selects a learning focus.
 *
 * <p>{@code SELECT_CURRICULUM_PER_COURSE} - the learner selects a level.
 *
 * <p>{@code DO_NOT_SELECT_CURRICULUM} - no curriculum selection is offered.
 */
public enum CurriculumMode {
    /**
     * Only in this mode does the data store save a changed learning focus.
     */
    SELECT_CURRICULUM_FOR_ALL_COURSES,
    SELECT_CURRICULUM_PER_COURSE,
    DO_NOT_SELECT_CURRICULUM
}
