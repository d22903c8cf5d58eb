/*
 * Holds one lesson's id, index, two strings and its paths. EMPTY, with index -1 and no paths, is
 * the no-lesson value.
 */
package com.galneno.course.domain.model;

import java.util.Collections;
import java.util.List;

/**
 * A lesson of a unit: id, index, thumbnail, color and its paths.
 */
public final class Lesson {
    public static final Lesson EMPTY = new Lesson("", -1, "", "", Collections.<Exercise>emptyList());

    public final String id;
    public final int index;
    public final String name;
    public final String code;
    public final List<Exercise> exercises;

    public Lesson(String id, int index, String name, String code, List<Exercise> exercises) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.code = code;
        // The list is kept as passed, so its Exercise objects, whose attempts and errors are
        // settable, are shared with the caller.
        this.exercises = exercises;
    }
}
