/*
 * Serializable, immutable pair of a language and its text; EMPTY uses empty strings for both.
 */
package com.galneno.course.domain.model;

import java.io.Serializable;
import java.util.Objects;

public final class LocalizedText implements Serializable {
    public static final LocalizedText EMPTY = new LocalizedText("", "");
    public final String language;
    public final String text;

    public LocalizedText(String language, String text) {
        this.language = language;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocalizedText that = (LocalizedText) o;
        // Objects.equals makes both fields null-safe, and hashCode uses the same two fields, so
        // instances behave consistently as map keys.
        return Objects.equals(language, that.language) &&
                Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, text);
    }
}
