/*
 * Static setters that each store one dependency in a field of an ExpandableLessonView; they only
 * assign the reference and check nothing, so a field stays unset until its setter runs.
 */
package com.galneno.ui.lessons;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.AnalyticsLogger2;
import rosetta.CourseUnitSource;
import rosetta.LessonLabelFormatter;
import rosetta.MembersInjector;

public final class ExpandableLessonViewMembersInjector implements MembersInjector<ExpandableLessonView> {
    /**
     * The value lands in the view's dimenProvider field; the field written, not the parameter
     * name, decides where each value goes.
     */
    public static void injectCourseMapper(ExpandableLessonView instance, AnalyticsLogger2 courseMapper) {
        instance.dimenProvider = courseMapper;
    }

    public static void injectLessonRepository(ExpandableLessonView instance, LessonLabelFormatter lessonRepository) {
        instance.lessonDataProvider = lessonRepository;
    }

    public static void injectNavigator(ExpandableLessonView instance, CourseUnitSource navigator) {
        instance.lessonAdapterFactory = navigator;
    }

    public static void injectUserSession(ExpandableLessonView instance, ResourceProvider userSession) {
        instance.resourceProvider = userSession;
    }

    public static void injectLessonCache(ExpandableLessonView instance, TextSpanFormatter lessonCache) {
        instance.stringProvider = lessonCache;
    }
}
