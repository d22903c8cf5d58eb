/*
 * A value type: two instances are equal when their acts and texts are equal, nulls included, so it
 * can serve as a set element or map key.
 */
package rosetta;

import java.util.Objects;

/**
 * One act of a step with its text in the learner's translation language.
 */
public final class ActTranslation {
    private final LessonItem element;
    private final String text;

    public ActTranslation(LessonItem element, String text) {
        this.element = element;
        this.text = text;
    }

    public LessonItem getElement() {
        return element;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof ActTranslation)) {
            return false;
        }
        ActTranslation other = (ActTranslation) o;
        return Objects.equals(element, other.element) && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike.
        return Objects.hash(element, text);
    }
}
