/*
 * Gives Java callers plain static methods over Kotlin's array extension functions, one call each,
 * so results, exceptions and edge cases are those of the Kotlin library.
 */
package rosetta;

import java.util.Comparator;
import java.util.List;

/**
 * Static forwarders to Kotlin's ArraysKt (ArraysJvm for the default-argument forms); no method here adds checks or
 * conversions of its own.
 */
public final class ArrayOpsKt {

  public static byte[] copyInto(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
    kotlin.collections.ArraysKt.copyInto(array, destination, destinationOffset, startIndex, endIndex);

    // The Kotlin call's own result is dropped and the same destination reference handed back, so
    // callers can chain on it.
    return destination;
  }

  public static byte[] copyIntoWithDefaults(
      byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex, int defaultMask, Object marker) {
    // defaultMask and marker are passed through untouched to ArraysJvm.
    ArraysJvm.copyIntoWithDefaults(array, destination, destinationOffset, startIndex, endIndex, defaultMask, marker);

    return destination;
  }

  public static Object[] copyObjectsIntoWithDefaults(
      Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex, int defaultMask, Object marker) {
    ArraysJvm.copyObjectsIntoWithDefaults(array, destination, destinationOffset, startIndex, endIndex, defaultMask, marker);

    return destination;
  }

  public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
    // Returns a new array; Kotlin rejects a toIndex past the end or a fromIndex greater than
    // toIndex.
    return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
  }

  public static <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
    kotlin.collections.ArraysKt.fill(array, element, fromIndex, toIndex);
  }

  public static void fillWithDefaults(Object[] array, Object element, int fromIndex, int toIndex, int defaultMask, Object marker) {
    ArraysJvm.fillWithDefaults(array, element, fromIndex, toIndex, defaultMask, marker);
  }

  public static <T> kotlin.ranges.IntRange getIndices(T[] array) {
    // An empty array gives 0..-1, an empty range.
    return kotlin.collections.ArraysKt.getIndices(array);
  }

  public static <T> int getLastIndex(T[] array) {
    // For an empty array this is -1, since the last index is size minus one.
    return kotlin.collections.ArraysKt.getLastIndex(array);
  }

  public static char single(char[] array) {
    // Throws unless the array holds exactly one char.
    return kotlin.collections.ArraysKt.single(array);
  }

  public static <T> T first(T[] array) {
    // Throws NoSuchElementException on an empty array.
    return kotlin.collections.ArraysKt.first(array);
  }

  /**
   * Result comes from kotlin.collections.ArraysKt.sortedWith as a List; the input array itself is passed
   * unchanged to that call.
   */
  public static <T> List<T> sortedWith(T[] array, Comparator<? super T> comparator) {
    return kotlin.collections.ArraysKt.sortedWith(array, comparator);
  }

  public static <T> List<T> toList(T[] array) {
    return kotlin.collections.ArraysKt.toList(array);
  }

  public static <T> List<T> toMutableList(T[] array) {
    return kotlin.collections.ArraysKt.toMutableList(array);
  }

  /* Splits an array of pairs into a pair of lists */
  public static <T, R> kotlin.Pair<List<T>, List<R>> unzip(kotlin.Pair<? extends T, ? extends R>[] pairs) {
    return kotlin.collections.ArraysKt.unzip(pairs);
  }

  public static <T> List<T> asList(T[] array) {
    // Unlike toList and toMutableList, which build new lists, asList wraps the array, so writes to
    // the array show through the list.
    return kotlin.collections.ArraysKt.asList(array);
  }
}
