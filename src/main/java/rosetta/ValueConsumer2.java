package rosetta;

public final class ValueConsumer2 implements ValueConsumer3 {

    public final ResourceRevivalController target;

    @Override
    public final void accept(Object value) {
        this.target.notifySession((Session) value);
    }

    public ValueConsumer2(ResourceRevivalController target) {
        super();
        this.target = target;
    }
}
