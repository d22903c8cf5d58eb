/*
 * Stateless singleton Func1 that casts its input to List and returns
 * AudioCompanionProgressRepository.access$updateCachedProgress applied to it.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class UpdateCachedProgressFunc implements Func1 {
    public static final UpdateCachedProgressFunc INSTANCE = new UpdateCachedProgressFunc();

    private UpdateCachedProgressFunc() {
    }

    @Override
    public final Object call(Object o) {
        // A non-List input throws ClassCastException.
        return AudioCompanionProgressRepository.access$updateCachedProgress((List) o);
    }
}
