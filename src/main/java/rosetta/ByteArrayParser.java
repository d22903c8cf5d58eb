/*
 * Func1 adapter that casts each incoming value to a byte array and returns whatever the
 * repository's parseStories produces for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ByteArrayParser implements Func1 {
    public final StoryRepositoryImpl repository;

    public ByteArrayParser(StoryRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.repository.parseStories((byte[]) obj);
    }
}
