/*
 * Defers a language lookup: call hands the stored key to findLanguage on the repository, which
 * runs it on whichever thread executes the callable.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class FindLanguageCallable implements Callable {
    public final UserSessionManager2 repository;
    public final String key;

    public FindLanguageCallable(UserSessionManager2 userSessionManager2, String str) {
        this.repository = userSessionManager2;
        this.key = str;
    }

    @Override
    public Object call() throws Exception {
        return this.repository.findLanguage(this.key);
    }
}
