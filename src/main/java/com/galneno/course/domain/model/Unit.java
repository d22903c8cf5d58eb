package com.galneno.course.domain.model;

import java.util.Collections;
import java.util.List;

/**
 * A unit of a course: id, index, title key, lessons and the id of its course.
 */
public final class Unit {
    public static final Unit EMPTY = new Unit("", -1, "", Collections.<Lesson>emptyList(), "");

    public final String id;
    public final int index;
    public final String titleKey;
    public final List<Lesson> lessons;
    public final String courseId;

    public Unit(String id, int index, String titleKey, List<Lesson> lessons, String courseId) {
        this.id = id;
        this.index = index;
        this.titleKey = titleKey;
        this.lessons = lessons;
        this.courseId = courseId;
    }
}
