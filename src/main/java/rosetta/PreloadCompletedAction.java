/*
 * Stateless Action0 shared through INSTANCE; each call runs PathController.access$4900 and does
 * nothing else.
 */
package rosetta;

import rx.functions.Action0;

public final class PreloadCompletedAction
  implements Action0 {
    public static final PreloadCompletedAction INSTANCE = new PreloadCompletedAction();

    private PreloadCompletedAction() {}

    @Override
    public final void call() {
        PathController.access$4900();
    }
}
