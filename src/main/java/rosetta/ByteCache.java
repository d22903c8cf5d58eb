/*
 * Contract for a cache that stores byte arrays under keys of type K.
 */
package rosetta;

public interface ByteCache<K> {
    void put(K key, byte[] byteArr);

    BaseFilePath stats();

    void remove(K key);

    void clear();

    boolean contains(K key);

    byte[] get(K key);
}
