/*
 * RxJava action that, when invoked, asks the presenter to apply the animation spec captured at
 * construction.
 */
package rosetta;

import rx.functions.Action0;

public final class ViewAction implements Action0 {
    public final AnimationSpec data;
    public final ViewPresenter presenter;

    public ViewAction(final ViewPresenter viewPresenter, final AnimationSpec animationSpec) {
        this.presenter = viewPresenter;
        this.data = animationSpec;
    }

    @Override
    public final void call() {
        this.presenter.applyAnimation(this.data);
    }
}
