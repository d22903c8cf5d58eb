/*
 * Rx no-argument action that calls the repository's refreshUser every time it runs.
 */
package rosetta;

import rx.functions.Action0;

public final class RefreshUserAction implements Action0 {
    public final UserRepository2 repository;

    public RefreshUserAction(UserRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public final void call() {
        this.repository.refreshUser();
    }
}
