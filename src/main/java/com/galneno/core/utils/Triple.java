/*
 * Immutable holder of three values with value equality: two triples are equal when they are the
 * same class and each field pair is equal or both null.
 */
package com.galneno.core.utils;

public final class Triple<T, U, V> {
    public final T first;
    public final U second;
    public final V third;

    public Triple(T first, U second, V third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        Triple triple = (Triple) other;
        if (this.first != null ? !this.first.equals(triple.first) : triple.first != null) {
            return false;
        }
        if (this.second != null ? !this.second.equals(triple.second) : triple.second != null) {
            return false;
        }
        return this.third != null ? this.third.equals(triple.third) : triple.third == null;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (h1*31 + h2)*31 + h3, with null counting as 0, so equal
        // triples hash alike; e.g. hashes 1, 2 and 3 give 1026.
        int result = this.first != null?this.first.hashCode():0;
        result = 31 * result + (this.second != null?this.second.hashCode():0);
        result = result * 31 + (this.third != null?this.third.hashCode():0);
        return result;
    }
}
