package com.galneno.course.domain.model;

import java.util.Collections;
import java.util.List;

/**
 * A unit of a course: id, index, title key, lessons and the id of its course. Callers also read
 * the index as number or level, and the course id as code.
 */
public final class Unit {
    public static final Unit EMPTY = new Unit("", -1, "", Collections.<Lesson>emptyList(), "");
    /** The same empty unit, under the name some readers use. */
    public static final Unit DEFAULT = EMPTY;

    public final String id;
    public final int index;
    public final String titleKey;
    public final List<Lesson> lessons;
    public final String courseId;
    public final int number;
    public final int level;
    public final String code;
    /** The unit's key as downloads list it: LevelTitle(unit id, course id). */
    public final LevelTitle ref;

    public Unit(String id, int index, String titleKey, List<Lesson> lessons, String courseId) {
        this.id = id;
        this.index = index;
        this.titleKey = titleKey;
        this.lessons = lessons;
        this.courseId = courseId;
        this.number = index;
        this.level = index;
        this.code = courseId;
        this.ref = new LevelTitle(id, courseId);
    }
}
