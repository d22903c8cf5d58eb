package com.galneno.course.domain.model;

/**
 * A keyboard of a script: id, resource, title key, and whether it serves Macintosh and Windows.
 */
public final class LessonResource {
    public final String id;
    public final String resource;
    public final String titleKey;
    public final boolean macintosh;
    public final boolean windows;

    public LessonResource(String id, String resource, String titleKey, boolean macintosh, boolean windows) {
        this.id = id;
        this.resource = resource;
        this.titleKey = titleKey;
        this.macintosh = macintosh;
        this.windows = windows;
    }
}
