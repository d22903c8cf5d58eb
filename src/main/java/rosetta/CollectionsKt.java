/*
 * Gives Java callers static entry points to Kotlin collection extension functions, passing the
 * receiver as the first argument and keeping no state of its own. The $default methods turn a bit
 * mask into Kotlin's default arguments before calling the full form. asSequence adapts a Kotlin
 * Sequence to SimpleIterable.
 */
package rosetta;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Facade that forwards each call unchanged to Kotlin's kotlin.collections.CollectionsKt,
 * CollectionsBaseKt or CollectionAddAllKt. Behaviour, including empty and null input, is decided
 * by those targets.
 */
public final class CollectionsKt extends CollectionsKtBase {
  /**
   * Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
   */
  public static <T>T first(List<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.first($receiver);
  }

  public static <T>T firstOrNull(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.firstOrNull($receiver);
  }

  public static <T>T firstOrNull(List<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.firstOrNull($receiver);
  }

  /**
   * Returns null for any index below 0 or at or past the size; for a three-element list, index 3
   * gives null.
   */
  public static <T>T getOrNull(List<? extends T> $receiver, int index) {
    return kotlin.collections.CollectionsKt.getOrNull($receiver, index);
  }

  public static <T>int indexOf(Iterable<? extends T> $receiver, T element) {
    return kotlin.collections.CollectionsKt.indexOf($receiver, element);
  }

  public static <T>int indexOf(List<? extends T> $receiver, T element) {
    return kotlin.collections.CollectionsKt.indexOf($receiver, element);
  }

  public static Appendable joinTo$default(Iterable $receiver, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, OneArgFunction transform, int $mask, Object $handler) {
    // Each set $mask bit stands for an argument left out (bit 1 the separator, up to bit 6 the
    // transform), which takes Kotlin's default.
    kotlin.collections.CollectionsKt.joinTo($receiver, buffer,
        ($mask & 2) != 0 ? ", " : separator,
        ($mask & 4) != 0 ? "" : prefix,
        ($mask & 8) != 0 ? "" : postfix,
        ($mask & 16) != 0 ? -1 : limit,
        ($mask & 32) != 0 ? "..." : truncated,
        ($mask & 64) != 0 ? null : transform);
    // Returns the caller's own buffer, now holding the joined text; with $mask 126 every option
    // takes its default, so [a, b] appends "a, b".
    return buffer;
  }

  /**
   * Each set $mask bit stands for an argument left out (bit 0 the separator, up to bit 5 the
   * transform), which takes Kotlin's default; $handler is not used.
   */
  public static String joinToString$default(Iterable $receiver, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, OneArgFunction transform, int $mask, Object $handler) {
    // With $mask 55 (every bit but 8) and limit 2, [1, 2, 3] gives "1, 2, ...": the limit caps how
    // many elements are shown and the truncated text marks the cut, while -1 means no cap.
    return kotlin.collections.CollectionsKt.joinToString($receiver,
        ($mask & 1) != 0 ? ", " : separator,
        ($mask & 2) != 0 ? "" : prefix,
        ($mask & 4) != 0 ? "" : postfix,
        ($mask & 8) != 0 ? -1 : limit,
        ($mask & 16) != 0 ? "..." : truncated,
        ($mask & 32) != 0 ? null : transform);
  }

  /**
   * Both lastOrNull overloads return null for empty input.
   */
  public static <T>T lastOrNull(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.lastOrNull($receiver);
  }

  public static <T>T lastOrNull(List<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.lastOrNull($receiver);
  }

  public static <T extends Comparable<? super T>>T maxOrNull(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.maxOrNull($receiver);
  }

  /**
   * Both plus overloads return a new list with the added elements at the end and leave the
   * receiver unchanged.
   */
  public static <T>List<T> plus(Collection<? extends T> $receiver, Iterable<? extends T> elements) {
    return kotlin.collections.CollectionsKt.plus($receiver, elements);
  }

  public static <T>List<T> plus(Collection<? extends T> $receiver, T element) {
    return kotlin.collections.CollectionsKt.plus($receiver, element);
  }

  /**
   * Returns null both when the input is empty and when it has more than one element, so null does
   * not tell those cases apart.
   */
  public static <T>T singleOrNull(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.singleOrNull($receiver);
  }

  /**
   * Returns a new sorted list; the sort is stable, so elements the comparator calls equal keep
   * their input order.
   */
  public static <T>List<T> sortedWith(Iterable<? extends T> $receiver, Comparator<? super T> comparator) {
    return kotlin.collections.CollectionsKt.sortedWith($receiver, comparator);
  }

  /**
   * A negative n throws IllegalArgumentException; an n past the size returns every element.
   */
  public static <T>List<T> take(Iterable<? extends T> $receiver, int n) {
    return kotlin.collections.CollectionsKt.take($receiver, n);
  }

  public static <T>HashSet<T> toHashSet(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.toHashSet($receiver);
  }

  public static int[] toIntArray(Collection<Integer> $receiver) {
    return kotlin.collections.CollectionsKt.toIntArray($receiver);
  }

  public static <T> List<T> toList(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.toList($receiver);
  }

  public static <T>List<T> toMutableList(Collection<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.toMutableList($receiver);
  }

  /**
   * listOf and shuffled come from the JVM part of Kotlin's collections: a one-element list and a
   * shuffled copy.
   */
  public static <T> List<T> listOf(T element) {
    return kotlin.collections.CollectionsKt.listOf(element);
  }

  public static <T>Set<T> toMutableSet(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.toMutableSet($receiver);
  }

  public static <T>List<T> shuffled(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.shuffled($receiver);
  }

  public static <T>Set<T> toSet(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.toSet($receiver);
  }

  /**
   * The list must be sorted ascending; a miss returns minus the insertion point minus one, so
   * searching 4 in [1, 3, 5] gives -3.
   */
  public static int binarySearch$default(List $receiver, Comparable element, int fromIndex, int toIndex, int $mask, Object $handler) {
    // A set $mask bit 1 or 2 leaves fromIndex or toIndex out: they default to 0 and the size.
    return kotlin.collections.CollectionsKt.binarySearch($receiver, element,
        ($mask & 2) != 0 ? 0 : fromIndex,
        ($mask & 4) != 0 ? $receiver.size() : toIndex);
  }

  public static <T>List<T> emptyList() {
    return kotlin.collections.CollectionsKt.emptyList();
  }

  /**
   * For an empty collection the range is 0..-1, which holds no values.
   */
  public static kotlin.ranges.IntRange getIndices(Collection<?> $receiver) {
    return kotlin.collections.CollectionsKt.getIndices($receiver);
  }

  /**
   * Equals size minus one, so -1 for an empty list.
   */
  public static <T>int getLastIndex(List<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.getLastIndex($receiver);
  }

  public static <T>List<T> listOf(T... elements) {
    return kotlin.collections.CollectionsKt.<T>listOf(elements);
  }

  /**
   * Null arguments are dropped, so listOfNotNull(a, null, b) gives [a, b].
   */
  public static <T>List<T> listOfNotNull(T... elements) {
    return kotlin.collections.CollectionsKt.<T>listOfNotNull(elements);
  }

  public static <T>List<T> mutableListOf(T... elements) {
    return kotlin.collections.CollectionsKt.mutableListOf(elements);
  }

  /**
   * An empty list becomes the shared empty list, a one-element list becomes a new single-element
   * list, and larger lists come back unchanged.
   */
  public static <T>List<T> optimizeReadOnlyList(List<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.optimizeReadOnlyList($receiver);
  }

  /**
   * Never returns normally. If throwCountOverflow returns, throw null raises NullPointerException.
   */
  public static void throwCountOverflow() {
    kotlin.collections.CollectionsKt.throwCountOverflow();
    throw null;
  }

  /**
   * Like throwCountOverflow(), this never returns normally.
   */
  public static void throwIndexOverflow() {
    kotlin.collections.CollectionsKt.throwIndexOverflow();
    throw null;
  }

  /**
   * Gives the size when the receiver is a Collection and defaultSize otherwise, so a plain
   * Iterable with default 10 yields 10.
   */
  public static <T>int collectionSizeOrDefault(Iterable<? extends T> $receiver, int defaultSize) {
    return kotlin.collections.CollectionsKt.collectionSizeOrDefault($receiver, defaultSize);
  }

  public static <T>List<T> flatten(Iterable<? extends Iterable<? extends T>> $receiver) {
    return kotlin.collections.CollectionsKt.flatten($receiver);
  }

  public static <T extends Comparable<? super T>>void sort(List<T> $receiver) {
    CollectionsBaseKt.sort($receiver);
  }

  public static <T>void sortWith(List<T> $receiver, Comparator<? super T> comparator) {
    CollectionsBaseKt.sortWith($receiver,comparator);
  }

  /**
   * u takes an Iterable and v an array; both forward to CollectionAddAllKt.addAll and return its
   * boolean result.
   */
  public static <T>boolean u(Collection<? super T> $receiver, Iterable<? extends T> elements) {
    return CollectionAddAllKt.addAll($receiver, elements);
  }

  public static <T>boolean v(Collection<? super T> $receiver, T[] elements) {
    return CollectionAddAllKt.addAll($receiver, elements);
  }

  public static <T>SimpleIterable<T> asSequence(Iterable<? extends T> $receiver) {
    // The bound method reference calls asSequence once, then calls that sequence's iterator() each
    // time the SimpleIterable is iterated. This requires SimpleIterable to have a single abstract
    // method matching iterator().
    return kotlin.collections.CollectionsKt.<T>asSequence($receiver)::iterator;
  }

  /**
   * Keeps the first occurrence of each element in input order, so [2, 1, 2] gives [2, 1].
   */
  public static <T>List<T> distinct(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.distinct($receiver);
  }

  /**
   * A negative n throws IllegalArgumentException; n of 1 on [a, b, c] gives [a, b], and n at or
   * past the size gives an empty list.
   */
  public static <T>List<T> dropLast(List<? extends T> $receiver, int n) {
    return kotlin.collections.CollectionsKt.dropLast($receiver, n);
  }

  public static <T>List<T> filterNotNull(Iterable<? extends T> $receiver) {
    return kotlin.collections.CollectionsKt.filterNotNull($receiver);
  }
}
