/*
 * Passes each accepted value, cast to StoryReadDate, to StoryRepositoryImpl.putCompletionDate
 * along with the map given at construction.
 */
package rosetta;

import java.util.Map;

public final class CompletionDateConsumer implements ValueConsumer3 {

    public final Map map;

    public CompletionDateConsumer(Map map) {
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        StoryRepositoryImpl.putCompletionDate(this.map, (StoryReadDate) obj);
    }

}
