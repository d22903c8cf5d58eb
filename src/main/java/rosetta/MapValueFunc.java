/*
 * Stateless Rx function, shared through INSTANCE, that passes each emitted map to
 * GetUnsyncedStoriesProgressUseCase.progressValuesOf and returns the result.
 */
package rosetta;

import com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase;

import java.util.Map;

import rx.functions.Func1;

public final class MapValueFunc implements Func1 {
    public static final MapValueFunc INSTANCE = new MapValueFunc();

    private MapValueFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return GetUnsyncedStoriesProgressUseCase.progressValuesOf((Map) obj);
    }
}
