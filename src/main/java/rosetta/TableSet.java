/*
 * Groups a 32-slot node array with three object pools, each sized 256, for row and node objects.
 */
package rosetta;

public class TableSet {
    NodeEntry[] nodes = new NodeEntry[32];
    ObjectPool<ArrayRow> primaryCache = new SimpleObjectPool<>(256);
    ObjectPool<ArrayRow> secondaryCache = new SimpleObjectPool<>(256);
    ObjectPool<NodeEntry> nodeCache = new SimpleObjectPool<>(256);
}
