/*
 * Rx Func1 that casts its input to Throwable and returns whatever the controller's handleError
 * gives back.
 */
package rosetta;

import rx.functions.Func1;

public final class ErrorMapper implements Func1 {
    public final PathController controller;

    public ErrorMapper(PathController pathController) {
        this.controller = pathController;
    }

    @Override
    public final Object call(Object obj) {
        return this.controller.handleError((Throwable) obj);
    }
}
