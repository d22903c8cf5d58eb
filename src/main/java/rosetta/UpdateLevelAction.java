package rosetta;

import rx.functions.Action0;

/**
 * Stores one value under its key through ContentRepository2 each time the action runs.
 */
public final class UpdateLevelAction implements Action0 {
    public final ContentRepository2 repository;
    public final String key;
    public final int value;

    public UpdateLevelAction(ContentRepository2 repository, String key, int value) {
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void call() {
        this.repository.saveVersion(this.key, this.value);
    }
}
