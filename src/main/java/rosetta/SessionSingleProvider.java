/*
 * Wraps a UserRepository and returns its getLessons Single on every getSingle call, without
 * caching it.
 */
package rosetta;

import rx.Single;

public final class SessionSingleProvider {
    private final UserRepository source;

    public SessionSingleProvider(UserRepository source) {
        this.source = source;
    }

    public final Single<ConfigSnapshot2> getSingle() {
        return this.source.getLessons();
    }
}
