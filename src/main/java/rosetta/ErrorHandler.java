/*
 * Action1 that passes each Throwable it receives, along with the stored composer, to
 * SupportEmailComposer.handleError; any other argument type fails the cast.
 */
package rosetta;

import rx.functions.Action1;

public final class ErrorHandler implements Action1 {

    public final SupportEmailComposer handler;
    public ErrorHandler(SupportEmailComposer supportEmailComposer) {
        this.handler = supportEmailComposer;
    }

    @Override
    public final void call(Object obj) {
        SupportEmailComposer.handleError(handler, (Throwable) obj);
    }
}
