/*
 * Immutable pair of two values, either of which may be null, with value-based equality. Two pairs
 * are equal when they are of the same class and each component is equal or both are null, and
 * hashCode combines the component hashes to agree with that.
 */
package com.galneno.core.utils;

/**
 * Represents a two element immutable structure.
 */
public final class Pair2<T, U> {
  public final T first;
  public final U second;

  public Pair2(T first, U second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    Pair2 that = (Pair2) obj;
    return ((first == null) ? that.first == null : first.equals(that.first))
        && ((second == null) ? that.second == null : second.equals(that.second));
  }

  @Override
  public int hashCode() {
    // Null components hash as 0; e.g. components that hash to 1 and 2 give 31 * 1 + 2 = 33.
    int result = first != null ? first.hashCode() : 0;
    result = 31 * result + (second != null ? second.hashCode() : 0);
    return result;
  }
}
