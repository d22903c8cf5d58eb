package com.galneno.course.domain.model;

import java.util.Objects;

/**
 * One audio-only lesson of a course as it is kept on disk: the language identifier (id), the unit
 * and course it belongs to (key), the unit number (start), the lesson number (length) and its audio
 * duration (position; 0 while unknown).
 */
public final class Segment {
    public final String id;
    public final LevelTitle key;
    public final int start;
    public final int length;
    private int position;

    public Segment(String id, LevelTitle key, int start, int length, int position) {
        this.id = id;
        this.key = key;
        this.start = start;
        this.length = length;
        this.position = position;
    }

    public Segment(String id, LevelTitle key, int start, int length) {
        this(id, key, start, length, 0);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Segment other = (Segment) o;
        return start == other.start && length == other.length && Objects.equals(id, other.id)
                && Objects.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, key, start, length);
    }

    @Override
    public String toString() {
        return "Segment(id=" + id + ", key=" + key + ", start=" + start + ", length=" + length
                + ", position=" + position + ")";
    }
}
