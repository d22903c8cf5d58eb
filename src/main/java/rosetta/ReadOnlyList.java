/*
 * Exposes a List as read-only. The constructor wraps the given list with
 * Collections.unmodifiableList, and every List method delegates to that view, so reads pass
 * through and mutators throw UnsupportedOperationException. RandomAccess is declared whatever kind
 * of list is wrapped.
 */
package rosetta;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess {

  /**
   * This is an unmodifiable view, not a copy, so later changes to the list passed to wrap show
   * through here.
   */
  private final List<E> list;

  private ReadOnlyList(List<E> list) {
    this.list = Collections.unmodifiableList(list);
  }

  public static <E> ReadOnlyList<E> wrap(List<E> list) {
    return new ReadOnlyList<>(list);
  }

  /**
   * Arrays.asList is backed by the varargs array, so a caller that passes an existing array sees
   * its later changes here.
   */
  public static <E> ReadOnlyList<E> ofElements(E ... elements) {
    return new ReadOnlyList<>(Arrays.asList(elements));
  }

  @Override
  public void add(int location, E object) {
    // Like every mutator below, this reaches the unmodifiable view and throws
    // UnsupportedOperationException.
    list.add(location, object);
  }

  @Override
  public boolean add(E object) {
    return list.add(object);
  }

  @Override
  public boolean addAll(int location, Collection<? extends E> collection) {
    return list.addAll(location, collection);
  }

  @Override
  public boolean addAll(Collection<? extends E> collection) {
    return list.addAll(collection);
  }

  @Override
  public void clear() {
    list.clear();
  }

  @Override
  public boolean contains(Object object) {
    return list.contains(object);
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    return list.containsAll(collection);
  }

  @Override
  public boolean equals(Object object) {
    // Equality follows the List contract, so this equals any List holding the same elements in the
    // same order.
    return list.equals(object);
  }

  @Override
  public E get(int location) {
    return list.get(location);
  }

  @Override
  public int hashCode() {
    return list.hashCode();
  }

  @Override
  public int indexOf(Object object) {
    return list.indexOf(object);
  }

  @Override
  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public Iterator<E> iterator() {
    return list.iterator();
  }

  @Override
  public int lastIndexOf(Object object) {
    return list.lastIndexOf(object);
  }

  @Override
  public ListIterator<E> listIterator() {
    return list.listIterator();
  }

  @Override
  public ListIterator<E> listIterator(int location) {
    return list.listIterator(location);
  }

  @Override
  public E remove(int location) {
    return list.remove(location);
  }

  @Override
  public boolean remove(Object object) {
    return list.remove(object);
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    return list.removeAll(collection);
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    return list.retainAll(collection);
  }

  @Override
  public E set(int location, E object) {
    return list.set(location, object);
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public List<E> subList(int start, int end) {
    // The sublist comes from the unmodifiable view, so it is read-only too.
    return list.subList(start, end);
  }

  @Override
  public Object[] toArray() {
    return list.toArray();
  }

  @Override
  public <T> T[] toArray(T[] array) {
    return list.toArray(array);
  }

}
