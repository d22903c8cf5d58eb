package com.galneno.course.domain.model;

/**
 * An activation specification request of the course: id and resource.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
