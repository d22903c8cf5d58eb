package rosetta;

import rx.functions.Func1;

/**
 * Saves a parsed phrasebook through ContentRepository2 and emits it again.
 */
public final class SavePhrasebookFunc implements Func1 {
    public final ContentRepository2 repository;

    public SavePhrasebookFunc(ContentRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.saveSessionOf(this.repository, (PhrasebookTopicGroup) obj);
    }
}
