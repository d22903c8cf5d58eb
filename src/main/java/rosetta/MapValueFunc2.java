package rosetta;

import java.util.Map;

import rx.functions.Func1;

public final class MapValueFunc2 implements Func1 {
    public static final MapValueFunc2 instance = new MapValueFunc2();

    private MapValueFunc2() {
    }

    @Override
    public final Object call(Object obj) {
        return StoryProgressRepository.access$toStoriesProgress((Map) obj);
    }
}
