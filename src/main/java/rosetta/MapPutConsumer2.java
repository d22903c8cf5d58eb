package rosetta;

import java.util.Map;

public final class MapPutConsumer2 implements ValueConsumer3 {

    public final Map map;

    public MapPutConsumer2(Map map) {
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        // Each accepted value must be a StoryReadDate; any other type throws ClassCastException.
        StoryRepositoryImpl.putCompletionDate(this.map, (StoryReadDate) obj);
    }

}
