/*
 * Stateless singleton Rx mapping function that casts each item to TaggableRecordUpdateResult and
 * returns StoryProgressRepository.access$isUpdateSuccessful for it.
 */
package rosetta;

import rx.functions.Func1;

public final class UpdateSuccessMapper implements Func1 {

    public static final UpdateSuccessMapper INSTANCE = new UpdateSuccessMapper();

    private UpdateSuccessMapper() {
    }

    @Override
    public final Object call(Object taggableRecordUpdateResult) {
        return StoryProgressRepository.access$isUpdateSuccessful((TaggableRecordUpdateResult) taggableRecordUpdateResult);
    }
}
