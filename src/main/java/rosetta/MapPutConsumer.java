/*
 * ValueConsumer3 that casts each accepted value to String and passes it, with the held map, to the
 * store's addEntry.
 */
package rosetta;

import java.util.Map;

public final class MapPutConsumer implements ValueConsumer3 {

    public final CourseEntryStore store;

    public final Map map;

    public MapPutConsumer(CourseEntryStore store, Map map) {
        this.store = store;
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        this.store.addEntry(this.map, (String) obj);
    }
}
