package rosetta;

import rx.functions.Func1;

/**
 * Stateless: turns a taggable record update result into whether the update succeeded.
 */
public final class UnwrapFunc implements Func1 {
    public static final UnwrapFunc INSTANCE = new UnwrapFunc();

    private UnwrapFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return PhrasebookProgressRepository.extractSuccessStatic((TaggableRecordUpdateResult) obj);
    }
}
