/*
 * Summary made of a title, id, position, score and count, with value equality over all five
 * fields.
 */
package com.galneno.course.domain.model;

import java.util.Objects;

public final class ModuleInfo {

    /**
     * The only mutable field; hashCode leaves it out, so changing it does not alter an instance's
     * hash.
     */
    public String title;

    public final String id;

    public final int position;

    public final int score;

    public final int count;

    public ModuleInfo(String title, String id, int position, int score, int count) {
        this.title = title;
        this.id = id;
        this.position = position;
        this.score = score;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ModuleInfo that = (ModuleInfo) o;

        return position == that.position
            && score == that.score
            && count == that.count
            && Objects.equals(title, that.title)
            && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the id, position, score and count, so the id must be non-null; objects that are
        // equal still hash alike, because only the title is left out.
        int result = id.hashCode();
        result = 31 * result + position;
        result = 31 * result + score;
        result = 31 * result + count;
        return result;
    }
}
