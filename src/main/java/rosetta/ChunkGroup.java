/*
 * Serializable holder of a name, a locked flag and a list of ChunkItem entries; the list is stored
 * as passed, not copied.
 */
package rosetta;

import java.io.Serializable;
import java.util.List;

public final class ChunkGroup implements Serializable {
    public final boolean locked;
    public final String name;
    public final List<ChunkItem> items;

    public ChunkGroup(String name, boolean locked, List<ChunkItem> items) {
        this.name = name;
        this.locked = locked;
        this.items = items;
    }
}
