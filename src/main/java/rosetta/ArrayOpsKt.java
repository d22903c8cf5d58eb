package rosetta;

import java.util.Comparator;
import java.util.List;

/**
 * Static forwarders to ArraysJvm, ArraysCommon and ArraysBase; no method here adds checks or
 * conversions of its own.
 */
public final class ArrayOpsKt extends ArraysCommon {

  /**
   * Returns the destination array that was passed in, not a copy, so calls can be chained.
   */
  public static byte[] copyInto(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
    ArraysJvm.copyInto(array, destination, destinationOffset, startIndex, endIndex);

    return destination;
  }

  /**
   * The mask and marker are passed through untouched; this class applies no defaults itself and
   * returns destination as given.
   */
  public static byte[] copyIntoWithDefaults(
      byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex, int defaultMask, Object marker) {
    ArraysJvm.copyIntoWithDefaults(array, destination, destinationOffset, startIndex, endIndex, defaultMask, marker);

    return destination;
  }

  public static Object[] copyObjectsIntoWithDefaults(
      Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex, int defaultMask, Object marker) {
    ArraysJvm.copyObjectsIntoWithDefaults(array, destination, destinationOffset, startIndex, endIndex, defaultMask, marker);

    return destination;
  }

  public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
    return ArraysJvm.copyOfRange(array, fromIndex, toIndex);
  }

  public static <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
    ArraysJvm.fill(array, element, fromIndex, toIndex);
  }

  public static void fillWithDefaults(Object[] array, Object element, int fromIndex, int toIndex, int defaultMask, Object marker) {
    ArraysJvm.fillWithDefaults(array, element, fromIndex, toIndex, defaultMask, marker);
  }

  public static <T> IndexRange getIndices(T[] array) {
    return ArraysCommon.getIndices(array);
  }

  public static <T> int getLastIndex(T[] array) {
    return ArraysCommon.getLastIndex(array);
  }

  public static char single(char[] array) {
    return ArraysCommon.single(array);
  }

  public static <T> T first(T[] array) {
    return ArraysCommon.first(array);
  }

  /**
   * Result comes from ArraysCommon.sortedWith as a List; the input array itself is passed
   * unchanged to that call.
   */
  public static <T> List<T> sortedWith(T[] array, Comparator<? super T> comparator) {
    return ArraysCommon.sortedWith(array, comparator);
  }

  public static <T> List<T> toList(T[] array) {
    return ArraysCommon.toList(array);
  }

  public static <T> List<T> toMutableList(T[] array) {
    return ArraysCommon.toMutableList(array);
  }

  /* Splits an array of pairs into a pair of lists */
  public static <T, R> kotlin.Pair<List<T>, List<R>> unzip(kotlin.Pair<? extends T, ? extends R>[] pairs) {
    return ArraysBase.unzip(pairs);
  }

  public static <T> List<T> asList(T[] array) {
    return ArraysJvm.asList(array);
  }
}
