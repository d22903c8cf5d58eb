package rosetta;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Facade that forwards each call unchanged to CollectionsKtBase, SingletonCollections,
 * ListOperations, IterableOperations, CollectionsBaseKt or CollectionAddAllKt. Behaviour,
 * including empty and null input, is decided by those targets.
 */
public final class CollectionsKt extends CollectionsKtBase {
  public static <T>T C(List<? extends T> $receiver) {
    return CollectionsKtBase.C($receiver);
  }

  public static <T>T D(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.D($receiver);
  }

  public static <T>T E(List<? extends T> $receiver) {
    return CollectionsKtBase.E($receiver);
  }

  public static <T>T F(List<? extends T> $receiver, int index) {
    return CollectionsKtBase.F($receiver, index);
  }

  public static <T>int G(Iterable<? extends T> $receiver, T element) {
    return CollectionsKtBase.G($receiver,element);
  }

  public static <T>int H(List<? extends T> $receiver, T element) {
    return CollectionsKtBase.H($receiver,element);
  }

  /**
   * Returns the buffer that was passed in, ignoring the delegate's result, so output always
   * accumulates into the caller's buffer.
   */
  public static Appendable joinTo$default(Iterable $receiver, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, OneArgFunction transform, int $mask, Object $handler) {
    CollectionsKtBase.joinTo$default($receiver,buffer,separator,prefix,postfix,limit,truncated,transform,$mask,$handler);
    return buffer;
  }

  /**
   * $mask and $handler are passed through unchanged, and the delegate decides which defaults
   * apply.
   */
  public static String joinToString$default(Iterable $receiver, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, OneArgFunction transform, int $mask, Object $handler) {
    return CollectionsKtBase.joinToString$default($receiver,separator,prefix,postfix,limit,truncated,transform,$mask,$handler);
  }

  public static <T>T M(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.M($receiver);
  }

  public static <T>T N(List<? extends T> $receiver) {
    return CollectionsKtBase.N($receiver);
  }

  public static <T extends Comparable<? super T>>T O(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.O($receiver);
  }

  public static <T>List<T> plus(Collection<? extends T> $receiver, Iterable<? extends T> elements) {
    return CollectionsKtBase.plus($receiver,elements);
  }

  public static <T>List<T> plus(Collection<? extends T> $receiver, T element) {
    return CollectionsKtBase.plus($receiver,element);
  }

  public static <T>T R(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.R($receiver);
  }

  public static <T>List<T> sortedWith(Iterable<? extends T> $receiver, Comparator<? super T> comparator) {
    return CollectionsKtBase.sortedWith($receiver,comparator);
  }

  public static <T>List<T> U(Iterable<? extends T> $receiver, int n) {
    return CollectionsKtBase.U($receiver,n);
  }

  public static <T>HashSet<T> toHashSet(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.toHashSet($receiver);
  }

  public static int[] toIntArray(Collection<Integer> $receiver) {
    return CollectionsKtBase.toIntArray($receiver);
  }

  public static <T> List<T> Y(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.Y($receiver);
  }

  public static <T>List<T> toMutableList(Collection<? extends T> $receiver) {
    return CollectionsKtBase.toMutableList($receiver);
  }

  /**
   * Unlike most methods here, b and c delegate to SingletonCollections.
   */
  public static <T> List<T> b(T element) {
    return SingletonCollections.b(element);
  }

  public static <T>Set<T> b0(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.b0($receiver);
  }

  public static <T>List<T> c(Iterable<? extends T> $receiver) {
    return SingletonCollections.c($receiver);
  }

  public static <T>Set<T> c0(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.c0($receiver);
  }

  /**
   * Raw List and Comparable types are used, so the element type is not checked at compile time.
   */
  public static int binarySearch$default(List $receiver, Comparable element, int fromIndex, int toIndex, int $mask, Object $handler) {
    return ListOperations.binarySearch$default($receiver,element,fromIndex,toIndex,$mask,$handler);
  }

  public static <T>List<T> emptyList() {
    return ListOperations.emptyList();
  }

  public static IndexRange getIndices(Collection<?> $receiver) {
    return ListOperations.getIndices($receiver);
  }

  public static <T>int getLastIndex(List<? extends T> $receiver) {
    return ListOperations.getLastIndex($receiver);
  }

  public static <T>List<T> j(T... elements) {
    return ListOperations.j(elements);
  }

  public static <T>List<T> k(T... elements) {
    return ListOperations.k(elements);
  }

  public static <T>List<T> l(T... elements) {
    return ListOperations.l(elements);
  }

  public static <T>List<T> m(List<? extends T> $receiver) {
    return ListOperations.m($receiver);
  }

  /**
   * Never returns normally. If ListOperations.o returns, throw null raises NullPointerException.
   */
  public static void o() {
    ListOperations.o();
    throw null;
  }

  /**
   * Like o(), this never returns normally.
   */
  public static void p() {
    ListOperations.p();
    throw null;
  }

  public static <T>int collectionSizeOrDefault(Iterable<? extends T> $receiver, int defaultSize) {
    return IterableOperations.collectionSizeOrDefault($receiver,defaultSize);
  }

  public static <T>List<T> flatten(Iterable<? extends Iterable<? extends T>> $receiver) {
    return IterableOperations.flatten($receiver);
  }

  /**
   * Elements must implement Comparable. Use sortWith to supply an explicit order instead.
   */
  public static <T extends Comparable<? super T>>void sort(List<T> $receiver) {
    CollectionsBaseKt.sort($receiver);
  }

  public static <T>void sortWith(List<T> $receiver, Comparator<? super T> comparator) {
    CollectionsBaseKt.sortWith($receiver,comparator);
  }

  public static <T>boolean u(Collection<? super T> $receiver, Iterable<? extends T> elements) {
    return CollectionAddAllKt.u($receiver,elements);
  }

  public static <T>boolean v(Collection<? super T> $receiver, T[] elements) {
    return CollectionAddAllKt.v($receiver,elements);
  }

  public static <T>SimpleIterable<T> asSequence(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.asSequence($receiver);
  }

  public static <T>List<T> x(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.x($receiver);
  }

  public static <T>List<T> y(List<? extends T> $receiver, int n) {
    return CollectionsKtBase.y($receiver,n);
  }

  public static <T>List<T> z(Iterable<? extends T> $receiver) {
    return CollectionsKtBase.z($receiver);
  }
}
