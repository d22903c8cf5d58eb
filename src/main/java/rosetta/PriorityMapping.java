/*
 * Holds a fixed two-way table between Priority constants and the ints 0, 1 and 2, filled once in a
 * static initializer. priorityToValue is the source and valueToPriority is built from its entries,
 * so both directions agree. Both lookups throw instead of returning null.
 */
package rosetta;

import android.util.SparseArray;

import java.util.EnumMap;

/**
 * Maps Priority values to int values and back.
 */
public final class PriorityMapping {
    private static SparseArray<Priority> valueToPriority = new SparseArray<>();
    private static EnumMap<Priority, Integer> priorityToValue = new EnumMap<>(Priority.class);

    static {
        priorityToValue.put(Priority.DEFAULT,   Integer.valueOf(0));
        priorityToValue.put(Priority.VERY_LOW,  Integer.valueOf(1));
        priorityToValue.put(Priority.HIGHEST,   Integer.valueOf(2));

        // Only the constants put above are mapped; any other Priority makes getPriorityValue throw
        // IllegalStateException.
        for (Priority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int getPriorityValue(Priority priority) {
        final Integer value = priorityToValue.get(priority);

        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }

        return value;
    }

    public static Priority getPriorityForValue(int value) {
        final Priority priority = valueToPriority.get(value);

        // A value with no entry, such as 3, ends here.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return priority;
    }
}
