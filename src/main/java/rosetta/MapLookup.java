/*
 * Mapper that looks up each SettingsValidator argument in the wrapped map and returns the stored
 * value, or null when the key is absent.
 */
package rosetta;

import java.util.Map;

public final class MapLookup implements ValueMapper4 {
    public final Map map;

    public MapLookup(Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object arg) {
        return (SettingsValidator) this.map.get((SettingsValidator)arg);
    }
}
