/*
 * Pairs a name with a list of lesson elements. The copy methods return new groups, and equality
 * and hashing cover both fields. EMPTY is a shared group with an empty name and an empty list.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LessonGroup {

    public static final LessonGroup EMPTY = new LessonGroup("", Collections.<LessonElement>emptyList());

    public final String name;

    public final List<LessonElement> elements;


    public LessonGroup(String name, List<LessonElement> elements) {

        this.name = name;
        this.elements = elements;
    }


    public LessonGroup withElements(List<LessonElement> elements) {
        return new LessonGroup(name, elements);
    }


    /**
     * Builds a new group in which each element is replaced by its adjust result, given the same
     * four arguments. Order and name are kept, and a null element list yields an empty list
     * instead of throwing.
     */
    public LessonGroup withAdjustedElements(int duration, int coreId, int endMillis, long excludeEventId) {

        // Presizes the copy to the source size.
        int n = elements == null ? 0 : elements.size();
        final List<LessonElement> adjusted = new ArrayList<>(n);

        for (LessonElement element : elements == null ? Collections.<LessonElement>emptyList() : elements) {
            adjusted.add(element.adjust(duration, coreId, endMillis, excludeEventId));
        }

        return new LessonGroup(name, adjusted);
    }


    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // The getClass comparison also rejects null and any other type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LessonGroup that = (LessonGroup) o;

        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }

        return elements != null ? elements.equals(that.elements) : that.elements == null;
    }


    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // Computed as 31 * name hash + elements hash, with 0 for a null field, consistent with
        // equals.
        result = 31 * result + (elements != null ? elements.hashCode() : 0);
        return result;
    }
}
