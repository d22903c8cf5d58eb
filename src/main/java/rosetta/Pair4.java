/*
 * Abstract pair whose subclasses supply getFirst and getSecond, exposed as the Map.Entry key and
 * value. Pairs are ordered by first, then second, through ComparisonBuilder. equals and hashCode
 * follow the Map.Entry rules, so a pair equals any Map.Entry with equal key and value, and its
 * hash is the key hash XOR the value hash.
 */
package rosetta;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public abstract class Pair4<L, R> implements Map.Entry<L, R>, Comparable<Pair4<L, R>>, Serializable
{
    public abstract L getFirst();

    public abstract R getSecond();

    @Override
    public final L getKey()
    {
        return getFirst();
    }

    @Override
    public R getValue()
    {
        return getSecond();
    }

    @Override
    public int compareTo(Pair4<L, R> other)
    {
        ComparisonBuilder builder = new ComparisonBuilder();
        builder.appendObject(getFirst(), other.getFirst());
        builder.appendObject(getSecond(), other.getSecond());
        return builder.toComparison();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other)
    {
        if (other == this)
            return true;

        // Any Map.Entry can compare equal, not only another Pair4, and Objects.equals lets null
        // keys or values match null.
        if((other instanceof Map.Entry)) {
            Map.Entry<Object, Object> inputEntry = (Map.Entry<Object, Object>) other;
            boolean equalsKey = Objects.equals(getKey(), inputEntry.getKey());
            boolean equalsValue = Objects.equals(getValue(), inputEntry.getValue());
            return (equalsKey && equalsValue);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // A null key or value contributes 0. For example, a pair (null, x) hashes to x.hashCode().
        return (getKey() == null ? 0 : getKey().hashCode()) ^ (getValue() != null ? getValue().hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return "(" + getFirst() + "," + getSecond() + ")";
    }
}
