/*
 * Immutable key/value pair of strings with null-safe value equality; EMPTY holds empty strings for
 * both.
 */
package com.galneno.course.domain.model;

@SuppressWarnings("checkstyle:magicnumber")
public final class Label {

    public static final Label EMPTY = new Label("", "");

    public final String key;
    public final String value;

    public Label(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Label.class != o.getClass()) {
            return false;
        }

        final Label label = (Label) o;

        // Keys are compared first; a null key equals only a null key, and values follow the same
        // rule.
        if (key != null ? !key.equals(label.key) : label.key != null) {
            return false;
        }

        return value != null ? value.equals(label.value) : label.value == null;
    }

    @Override
    public int hashCode() {
        // Combines key then value with multiplier 31, with null contributing 0, consistent with
        // equals.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
