/*
 * RxJava Action0 bound to a ContentLoaderManager and a list; when invoked, it calls collectLoaded
 * with that list. The reference is stored, not copied, so changes made to the list before the call
 * are seen.
 */
package rosetta;

import java.util.List;

import rx.functions.Action0;

public final class ReloadAction implements Action0 {
    public final ContentLoaderManager loaderManager;
    public final List items;

    public ReloadAction(final ContentLoaderManager loaderManager, final List items) {
        this.loaderManager = loaderManager;
        this.items = items;
    }

    @Override
    public final void call() {
        this.loaderManager.collectLoaded(this.items);
    }
}
