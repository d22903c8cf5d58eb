package rosetta;

public abstract class BoundPropertyReference extends PropertyReference implements KProperty {
    public BoundPropertyReference(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object delegateCall(Object obj) {
        return ((KProperty) getReflected()).delegateCall(obj);
    }

    @Override
    public PropertyBase.Builder getBoundSignature() {
        return ((KProperty) getReflected()).getBoundSignature();
    }

    @Override
    public Object invoke(Object obj) {
        // invoke is an alias for get on the same receiver.
        return get(obj);
    }

    @Override
    protected KCallable computeReflected() {
        // Registers with ReflectionFactory on every call, then returns this object as its own
        // reflected form.
        ReflectionFactory.register(this);
        return this;
    }
}
