package com.galneno.course.domain.model;

import java.util.Objects;

/**
 * One unit of a course to download: the unit (key) and the course id (name).
 */
public final class UnitRef implements Identifiable {
    public final LevelTitle key;
    public final String name;

    public UnitRef(LevelTitle key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * The unit id, by which the download sessions are looked up (pause, removal, completion).
     */
    @Override
    public String getId() {
        return key.level;
    }

    /**
     * The unit id.
     */
    public String getKey() {
        return key.level;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnitRef other = (UnitRef) o;
        return Objects.equals(key, other.key) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, name);
    }
}
