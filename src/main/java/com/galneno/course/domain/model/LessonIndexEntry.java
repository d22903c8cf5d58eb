/*
 * Immutable index entry made of a numeric id, unit number, lesson count, title, description,
 * position and a list of name/value attributes. Equality and hashing cover all seven fields. The
 * nested Attribute2 holds one attribute, and its Builder starts both strings as "" so that a build
 * with only some setters called does not yield nulls.
 */
package com.galneno.course.domain.model;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LessonIndexEntry {

    static {
        Collections.emptyList();
    }

    public final int id;
    public final int unitNumber;
    public final int lessonCount;
    public final String title;
    /**
     * Stored by reference; equality compares it element by element through Attribute2.equals.
     */
    public final List<Attribute2> entries;
    public final String description;
    public final int position;

    public LessonIndexEntry(int id, int unitNumber, int lessonCount, String title, List<Attribute2> entries, String description, int position) {
        this.id = id;
        this.unitNumber = unitNumber;
        this.lessonCount = lessonCount;
        this.title = title;
        this.entries = entries;
        this.description = description;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LessonIndexEntry unit = (LessonIndexEntry) o;

        // The ints are compared before the strings and the list; title, entries and description
        // must be non-null here, because they are dereferenced directly.
        return id == unit.id
            && unitNumber == unit.unitNumber
            && lessonCount == unit.lessonCount
            && position == unit.position
            && title.equals(unit.title)
            && entries.equals(unit.entries)
            && description.equals(unit.description);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the same seven fields that equals compares.
        return Objects.hash(id, unitNumber, lessonCount, title, entries, description, position);
    }

    /**
     * A single named string value; equality and hashing use both name and value.
     */
    public static class Attribute2 {

        public final String name;
        public final String value;

        public Attribute2(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Attribute2 attribute2 = (Attribute2) o;

            // Name and value must be non-null on this side; a Builder supplies null only if a
            // setter was given null.
            return name.equals(attribute2.name) && value.equals(attribute2.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, value);
        }

        public static class Builder {

            private String name;
            private String value;

            /**
             * With no setter called, build() returns an attribute with "" for both name and value.
             */
            public Builder() {
                this.name = "";
                this.value = "";
            }

            public Attribute2 build() {
                return new Attribute2(name, value);
            }

            /**
             * Setters return the builder for chaining, e.g. new
             * Builder().setName("a").setValue("b").build().
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setValue(String value) {
                this.value = value;
                return this;
            }
        }
    }
}
