package rosetta;

import rx.functions.Func1;

public final class ResultMapper12 implements Func1 {

    public static final ResultMapper12 INSTANCE = new ResultMapper12();

    private ResultMapper12() {
    }

    /**
     * Stateless, so the one INSTANCE is shared; any input that is not a TaggableRecordUpdateResult
     * fails the cast.
     */
    @Override
    public final Object call(Object taggableRecordUpdateResult) {
        return StoryProgressRepository.access$isUpdateSuccessful((TaggableRecordUpdateResult) taggableRecordUpdateResult);
    }
}
