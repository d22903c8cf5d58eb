/*
 * Insertion-ordered map on a doubly linked list of immutable Node entries, with key lookup by
 * linear scan and equals instead of hashing. Every iterator it hands out is registered in a
 * weak-keyed registry, and remove notifies all registered iterators before unlinking a node so
 * they can step past or back over it. putIfAbsent keeps the first value for a key.
 */
package rosetta;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

  Node<K, V> head;
  private Node<K, V> tail;
  /**
   * Weak keys let an iterator that is no longer referenced drop out once collected instead of
   * receiving removal callbacks forever.
   */
  private WeakHashMap<Callback<K, V>, Boolean> iterators = new WeakHashMap<>();
  private int size = 0;

  /**
   * Linear scan from head using each stored key's equals; returns null when nothing matches,
   * including on an empty map.
   */
  protected Node<K, V> lookupNode(K key) {
    Node<K, V> node = this.head;
    while (node != null && !node.key.equals(key)) {
      node = node.next;
    }
    return node;
  }

  public Iterator<Map.Entry<K, V>> descendingIterator() {
    // Starts at tail and stops after head, both fixed now, so entries appended later are not
    // visited.
    IterableLinkedMap.DescendingIterator<K, V> iterator = new IterableLinkedMap.DescendingIterator<>(this.tail, this.head);
    iterators.put(iterator, false);
    return iterator;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IterableLinkedMap)) {
      return false;
    }
    IterableLinkedMap<K, V> iterableLinkedMap = (IterableLinkedMap<K, V>) obj;
    if (size() != iterableLinkedMap.size()) {
      return false;
    }
    // Entries are compared pairwise in insertion order, so two maps holding the same entries in a
    // different order are not equal.
    Iterator<Map.Entry<K, V>> iterator = iterator();
    Iterator<Map.Entry<K, V>> iterator2 = iterableLinkedMap.iterator();
    while (iterator.hasNext() && iterator2.hasNext()) {
      Map.Entry<K, V> next = iterator.next();
      Map.Entry<K, V> next2 = iterator2.next();
      if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
        return false;
      }
    }
    return !iterator.hasNext() && !iterator2.hasNext();
  }

  public Map.Entry<K, V> eldest() {
    return this.head;
  }

  public Map.Entry<K, V> newest() {
    return this.tail;
  }

  /**
   * Appends at tail without checking for an existing key, so callers must look up first; on an
   * empty map the node becomes head and tail.
   */
  protected Node<K, V> addEntry(K key, V value) {
    Node<K, V> node = new Node<>(key, value);
    this.size++;
    Node<K, V> node2 = this.tail;
    if (node2 == null) {
      this.head = node;
      this.tail = node;
      return node;
    }
    node2.next = node;
    node.previous = node2;
    this.tail = node;
    return node;
  }

  @Override
  public int hashCode() {
    // Sums entry hashes with int wrap-around; the sum ignores order, which stays consistent with
    // equals since equal maps hold equal entries.
    Iterator<Map.Entry<K, V>> iterator = iterator();
    int i = 0;
    while (iterator.hasNext()) {
      i += iterator.next().hashCode();
    }
    return i;
  }

  @Override
  public Iterator<Map.Entry<K, V>> iterator() {
    AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
    iterators.put(ascendingIterator, false);
    return ascendingIterator;
  }

  public V putIfAbsent(K key, V value) {
    Node<K, V> findNode = lookupNode(key);
    if (findNode != null) {
      return findNode.value;
    }
    addEntry(key, value);
    return null;
  }

  public V remove(K key) {
    Node<K, V> findNode = lookupNode(key);
    if (findNode == null) {
      return null;
    }
    this.size--;
    // Callbacks run before unlinking so iterators can still read the removed node's previous and
    // next links.
    if (!this.iterators.isEmpty()) {
      Iterator<Callback<K, V>> it = this.iterators.keySet().iterator();
      while (it.hasNext()) {
        it.next().onNodeRemoved(findNode);
      }
    }
    // Unlinks the node: for A, B, C, removing B sets A.next to C and C.previous to A; a missing
    // neighbour means the node was head or tail.
    Node<K, V> node = findNode.previous;
    if (node != null) {
      node.next = findNode.next;
    } else {
      this.head = findNode.next;
    }
    Node<K, V> node2 = findNode.next;
    if (node2 != null) {
      node2.previous = findNode.previous;
    } else {
      this.tail = findNode.previous;
    }
    findNode.next = null;
    findNode.previous = null;
    return findNode.value;
  }

  public int size() {
    return this.size;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    Iterator<Map.Entry<K, V>> iterator = iterator();
    while (iterator.hasNext()) {
      sb.append(iterator.next().toString());
      if (iterator.hasNext()) {
        sb.append(", ");
      }
    }
    sb.append("]");
    return sb.toString();
  }

  public IterableLinkedMap<K, V>.ForwardIterator iteratorWithModifications() {
    IterableLinkedMap<K, V>.ForwardIterator forwardIterator = new ForwardIterator();
    iterators.put(forwardIterator, false);
    return forwardIterator;
  }

  /**
   * Walks live links from the current node instead of fixed bounds, so entries appended during
   * iteration are still reached.
   */
  private class ForwardIterator implements Iterator<Map.Entry<K, V>>, Callback<K, V> {
    private Node<K, V> current;
    private boolean started = true;

    ForwardIterator() {
    }

    @Override
    public Map.Entry<K, V> next() {
      // The first call reads head at that moment, later calls follow next; past the end it returns
      // null rather than throwing.
      if (this.started) {
        this.started = false;
        this.current = IterableLinkedMap.this.head;
      } else {
        Node<K, V> node = this.current;
        this.current = node != null ? node.next : null;
      }
      return this.current;
    }

    @Override
    public boolean hasNext() {
      if (this.started) {
        return IterableLinkedMap.this.head != null;
      }
      Node<K, V> node = this.current;
      return (node == null || node.next == null) ? false : true;
    }

    /**
     * If the current node is removed, steps back to its predecessor so the next call lands on the
     * removed node's successor: at B in A, B, C, removing B leaves current at A and next() yields
     * C. Removing head resets to the start.
     */
    @Override
    public void onNodeRemoved(Node<K, V> node) {
      Node<K, V> node2 = this.current;
      if (node == node2) {
        this.current = node2.previous;
        this.started = this.current == null;
      }
    }
  }

  /**
   * Iterates between start and end nodes captured at creation; backward steps in the iteration
   * direction and forward steps against it.
   */
  private abstract static class NodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, Callback<K, V> {
    Node<K, V> end;
    Node<K, V> next;

    NodeIterator(Node<K, V> node, Node<K, V> node2) {
      this.end = node2;
      this.next = node;
    }

    private Node<K, V> advance() {
      Node<K, V> node = this.next;
      Node<K, V> node2 = this.end;
      if (node == node2 || node2 == null) {
        return null;
      }
      return backward(node);
    }

    abstract Node<K, V> backward(Node<K, V> node);

    abstract Node<K, V> forward(Node<K, V> node);

    @Override
    public boolean hasNext() {
      return this.next != null;
    }

    @Override
    public Map.Entry<K, V> next() {
      Node<K, V> node = this.next;
      this.next = advance();
      return node;
    }

    @Override
    public void onNodeRemoved(Node<K, V> node) {
      // Removing the one node still to be returned, which is also the end, stops iteration.
      if (this.end == node && node == this.next) {
        this.end = null;
        this.next = null;
      }
      Node<K, V> node2 = this.end;
      // A removed end moves one step back toward the start; a removed next node is skipped using
      // its still-intact links.
      if (node2 == node) {
        this.end = forward(node2);
      }
      if (this.next == node) {
        this.next = advance();
      }
    }
  }

  interface Callback<K, V> {

    void onNodeRemoved(Node<K, V> node);
  }

  /**
   * Entries are immutable, so setValue throws; equals and hashCode need non-null key and value,
   * with hash as key XOR value.
   */
  static class Node<K, V> implements Map.Entry<K, V> {

    Node<K, V> next;
    final K key;
    Node<K, V> previous;
    final V value;

    Node(K k, V v) {
      this.key = k;
      this.value = v;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Node)) {
        return false;
      }
      Node<K, V> node = (Node) obj;
      return this.key.equals(node.key) && this.value.equals(node.value);
    }

    @Override
    public K getKey() {
      return this.key;
    }

    @Override
    public V getValue() {
      return this.value;
    }

    @Override
    public int hashCode() {
      return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public V setValue(V v) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
      return "" + this.key + "=" + this.value;
    }
  }

  static class AscendingIterator<K, V> extends NodeIterator<K, V> {

    AscendingIterator(Node<K, V> node, Node<K, V> node2) {
      super(node, node2);
    }

    @Override
    Node<K, V> backward(Node<K, V> node) {
      return node.next;
    }

    @Override
    Node<K, V> forward(Node<K, V> node) {
      return node.previous;
    }
  }

  private static class DescendingIterator<K, V> extends NodeIterator<K, V> {

    DescendingIterator(Node<K, V> node, Node<K, V> node2) {
      super(node, node2);
    }

    @Override
    Node<K, V> backward(Node<K, V> node) {
      return node.previous;
    }

    @Override
    Node<K, V> forward(Node<K, V> node) {
      return node.next;
    }
  }
}
