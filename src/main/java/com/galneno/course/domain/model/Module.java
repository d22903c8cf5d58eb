/*
 * Titled list of PathProgress entries; EMPTY has an empty title and an immutable empty list.
 */
package com.galneno.course.domain.model;

import java.util.Collections;
import java.util.List;

public final class Module {

    public static final Module EMPTY = new Module("", Collections.emptyList());

    public final String title;
    public final List<PathProgress> lessons;

    public Module(final String title, final List<PathProgress> lessons) {
        this.title = title;
        this.lessons = lessons;
    }
}
