/*
 * Immutable holder for a parsed response: a name, a count, string metadata and ActEntry items,
 * stored as passed without copying or checks.
 */
package rosetta;

import java.util.List;
import java.util.Map;

public final class ParsedResponse {
    public final String name;
    public final int count;
    public final Map<String, String> metadata;
    public final List<ActEntry> items;

    public ParsedResponse(String name, int count, Map<String, String> map, List<ActEntry> list) {
        this.name = name;
        this.count = count;
        this.metadata = map;
        this.items = list;
    }
}
