/*
 * A deferred Rx action that, when called, passes the list captured at construction to the
 * presenter's startList.
 */
package rosetta;

import java.util.List;

import rx.functions.Action0;

public final class ItemsRunnable implements Action0 {
    public final BaseLessonPresenter view;
    public final List items;

    public ItemsRunnable(BaseLessonPresenter baseLessonPresenter, List list) {
        this.view = baseLessonPresenter;
        // The list reference is kept, so changes made before call runs are seen.
        this.items = list;
    }

    @Override
    public final void call() {
        this.view.startList(this.items);
    }
}
