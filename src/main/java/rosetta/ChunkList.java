/*
 * Wraps a list of ProgressResult items in one public final field that the constructor sets once.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

public final class ChunkList {
    public final List<ProgressResult> items;

    public ChunkList(List<ProgressResult> items) {
        this.items = items;
    }

    static {
        Collections.emptyList();
    }
}
