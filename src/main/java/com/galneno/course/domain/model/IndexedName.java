/*
 * Immutable pair of a name and an integer index with value equality; the constructor takes the
 * name first.
 */
package com.galneno.course.domain.model;

public final class IndexedName {

    public final int index;
    public final String name;

    public IndexedName(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || IndexedName.class != o.getClass()) {
            return false;
        }

        final IndexedName that = (IndexedName) o;

        // The int is compared first, and a null name equals only another null name.
        return index == that.index && (name != null ? name.equals(that.name) : that.name == null);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + index;
        return result;
    }
}
