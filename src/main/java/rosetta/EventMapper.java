package rosetta;

import rx.functions.Func1;

public final class EventMapper implements Func1 {

    public static final EventMapper INSTANCE = new EventMapper();


    private EventMapper() {
    }

    @Override
    public final Object call(Object value) {
        // Stateless shared mapper. Each input must be a StoryListResponse, or the cast throws.
        return StoryRepositoryImpl.toStoryObservable((StoryListResponse) value);
    }
}
