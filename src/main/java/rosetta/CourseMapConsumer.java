/*
 * For each ContentItem it receives, calls StoryRepositoryImpl.applyCompletionDate with the map
 * captured at construction.
 */
package rosetta;

import java.util.Map;

public final class CourseMapConsumer implements ValueConsumer3 {
    public final Map map;

    public CourseMapConsumer(Map map) {
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        StoryRepositoryImpl.applyCompletionDate(this.map, (ContentItem) obj);
    }
}
