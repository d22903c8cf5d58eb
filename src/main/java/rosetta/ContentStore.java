/*
 * Contract for per-course state keyed by a course key string, covering membership and status
 * queries, an index lookup, a record check by id, a reset, and a listing of all entries as
 * PhrasebookResourceEntry objects.
 */
package rosetta;

import java.util.List;

public interface ContentStore {
    void add(String courseKey);

    void remove(String courseKey);

    boolean contains(String courseKey);

    boolean isPending(String courseKey);

    boolean isActive(String courseKey);

    int getIndex(String courseKey);

    boolean hasRecord(String courseKey, int id);

    void reset(String courseKey);

    boolean isValid(String courseKey);

    List<PhrasebookResourceEntry> getAll();
}
