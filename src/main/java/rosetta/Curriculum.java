/*
 * XML-mapped curriculum record whose only field, id, is filled from the id element of a curriculum
 * root through the annotated constructor, with equality and hashing based on id alone.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Curriculum meta-data object.
 */
@Root(name = "curriculum")
public final class Curriculum {
    /**
     * Curriculum id.
     */
    @Element(name = "id")
    public final String id;

    public Curriculum(@Element(name = "id") String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Curriculum that = (Curriculum) o;

        // Two null ids count as equal, and hashCode returns 0 for them to stay consistent.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
