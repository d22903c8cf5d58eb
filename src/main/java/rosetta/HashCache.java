/*
 * Extends IterableLinkedMap with a HashMap from each key to its list node, so contains and
 * lookupNode answer from that index. putIfAbsent and remove keep the index in step with the
 * inherited list.
 */
package rosetta;

import java.util.HashMap;
import java.util.Map;

public class HashCache<K, V> extends IterableLinkedMap<K, V> {

  private HashMap<K, IterableLinkedMap.Node<K, V>> nodes = new HashMap<>();

  public boolean contains(K key) {
    return this.nodes.containsKey(key);
  }

  @Override protected IterableLinkedMap.Node<K, V> lookupNode(K key) {
    return this.nodes.get(key);
  }

  /**
   * An existing key keeps its old value, which is returned. A new key is appended through
   * addEntry, its node is indexed, and null is returned, so a stored null value and a newly added
   * key both give null.
   */
  @Override public V putIfAbsent(K key, V value) {
    IterableLinkedMap.Node<K, V> iter = lookupNode(key);
    if(iter != null) {
      return iter.value;
    } else {
      nodes.put(key, addEntry(key, value));
      return null;
    }
  }

  @Override public V remove(K key) {
    // super.remove runs before the index entry is dropped, so any lookupNode call it makes still
    // finds the node.
    final V value = super.remove(key);
    this.nodes.remove(key);

    return value;
  }

  public Map.Entry<K, V> getEntry(K key) {
    if(contains(key)) {
      return nodes.get(key).previous;
    }
    return null;
  }
}
