/*
 * Records which unit numbers are completed in a map from number to true. The map is filled from
 * the constructor's set, one IntegerConsumer call per element, and markCompleted adds to it.
 * Lookups match on Unit.number, and equals and hashCode depend on the map alone.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CompletedLessonSet {

    /**
     * Shared instance built from an empty set, so its size starts at 0.
     */
    public static final CompletedLessonSet EMPTY = new CompletedLessonSet(Collections.EMPTY_SET);

    private Map<Integer, Boolean> completed;

    public CompletedLessonSet(Set<Integer> completedLessons) {
        // Presized to the input set, which holds no duplicate numbers.
        this.completed = new HashMap<>(completedLessons.size());
        rosetta.Stream.of(completedLessons).forEach(new IntegerConsumer(this));
    }

    private boolean isCompleted(Unit unit) {
        Boolean isCompleted = completed.get(unit.number);
        // A number never marked gives null and counts as not completed. For example, with {3}
        // marked, unit 3 gives true and unit 4 gives false.
        return isCompleted != null && isCompleted;
    }

    public boolean isNotCompleted(Unit unit) {
        return !isUnlocked(unit);
    }

    /**
     * A unit counts as unlocked only when its own number is marked, so isNotCompleted is its exact
     * negation.
     */
    public boolean isUnlocked(Unit unit) {
        return isCompleted(unit);
    }

    public void markCompleted(Integer num) {
        completed.put(num, true);
    }

    /**
     * Counts marked numbers, not units. Marking the same number twice leaves the count unchanged.
     */
    public int size() {
        return completed.size();
    }

    @Override
    public boolean equals(Object o) {
        // Stays true when o is this same object.
        boolean z = true;
        if (this != o) {
            if (o == null || CompletedLessonSet.class != o.getClass()) {
                return false;
            }
            CompletedLessonSet that = (CompletedLessonSet) o;
            if (completed != null) {
                z = completed.equals(that.completed);
            } else if (that.completed != null) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        return completed != null ? completed.hashCode() : 0;
    }
}
