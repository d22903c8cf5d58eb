/*
 * An AutoValue-annotated holder pairing a value with a Priority and an Integer sequence number.
 * Both factories build Event2 instances with a null sequence number and VERY_LOW or HIGHEST
 * priority.
 */
package rosetta;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PrioritizedValue<T> {

    public static <T> PrioritizedValue<T> veryLowPriority(final T value) {
        return new Event2<>(null, value, Priority.VERY_LOW);
    }

    public static <T> PrioritizedValue<T> highestPriority(final T value) {
        return new Event2<>(null, value, Priority.HIGHEST);
    }

    public abstract Integer getSequenceNumber();

    public abstract T getValue();

    public abstract Priority getPriority();
}
