package rosetta;

import rx.functions.Action0;

/**
 * Saves one entry through its EntrySaver when the Completable runs.
 */
public final class SaveEntryAction implements Action0 {
    private final EntrySaver saver;
    private final Entry entry;

    public SaveEntryAction(EntrySaver saver, Entry entry) {
        this.saver = saver;
        this.entry = entry;
    }

    @Override
    public void call() {
        saver.save(entry);
    }
}
