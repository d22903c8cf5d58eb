/*
 * Rx error callback that casts the received object to a Throwable and reports it to the
 * TypingEventMonitor together with the StatusSource captured at construction.
 */
package rosetta;

import rx.functions.Action1;

public final class TypingEventErrorAction implements Action1 {
    public final TypingEventMonitor monitor;
    public final StatusSource typingEventSource;


    public TypingEventErrorAction(TypingEventMonitor monitor, StatusSource typingEventSource) {
        this.monitor = monitor;
        this.typingEventSource = typingEventSource;
    }

    @Override
    public final void call(Object obj) {
        final Throwable throwable = ((Throwable) obj);
        monitor.handleError(this.typingEventSource, throwable);
    }
}
