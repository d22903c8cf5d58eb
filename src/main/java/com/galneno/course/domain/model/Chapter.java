/*
 * Immutable chapter value holding a title, a locked flag and a list of layout slots, with
 * field-by-field equality so two chapters built from the same data compare and hash alike.
 */
package com.galneno.course.domain.model;

import java.util.List;

public final class Chapter {

    public final String title;
    public final boolean locked;
    /**
     * Stored as passed in without copying, so equality and hashing follow later changes made
     * through the caller's list.
     */
    public final List<LayoutSlot> items;

    public Chapter(final String title, final boolean locked, final List<LayoutSlot> items) {
        this.title = title;
        this.locked = locked;
        this.items = items;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Chapter.class != o.getClass()) {
            return false;
        }

        final Chapter chapter = (Chapter) o;

        if (locked != chapter.locked) {
            return false;
        }
        // Null titles are allowed, and two null titles count as equal.
        if (title != null ? !title.equals(chapter.title) : chapter.title != null) {
            return false;
        }

        return items != null ? items.equals(chapter.items) : chapter.items == null;
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (locked ? 1 : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }
}
