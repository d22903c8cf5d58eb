/*
 * Saves entries through an EntryRepository, either at once through save or deferred through a
 * Completable built around a SaveEntryAction that holds this saver and the entry.
 */
package rosetta;

import rx.Completable;

public final class EntrySaver {
    private final EntryRepository delegate;

    public EntrySaver(EntryRepository repository) {
        this.delegate = repository;
    }

    public Completable createCompletable(Entry entry) {
        return Completable.fromAction(new SaveEntryAction(this, entry));
    }

    /**
     * Throws ClassCastException when the object is not an Entry.
     */
    public Completable createCompletableFromObject(Object o) {
        return createCompletable((Entry) o);
    }

    public void save(Entry entry) {
        this.delegate.store(entry);
    }
}
