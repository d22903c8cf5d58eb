/*
 * Forwards each accepted value to ResourceRevivalController.notifySession; a value that is not a
 * Session throws ClassCastException.
 */
package rosetta;

public final class NotifySessionConsumer implements ValueConsumer3 {

    public final ResourceRevivalController target;

    @Override
    public final void accept(Object value) {
        this.target.notifySession((Session) value);
    }

    public NotifySessionConsumer(ResourceRevivalController target) {
        super();
        this.target = target;
    }
}
