/*
 * Looks up each incoming String key in the stored map and returns the List mapped to it, which
 * under the Map contract is null when the key is absent.
 */
package rosetta;

import java.util.List;
import java.util.Map;

public final class MapLookupFunc implements ValueMapper4 {
    public final Map map;

    public MapLookupFunc(Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object str) {
        List list = (List) this.map.get((String) str);
        return list;
    }
}
