package rosetta;

public abstract class AbstractPropertyReference extends ReflectionBase implements TypedTransformer {

    public AbstractPropertyReference() {
    }


    public AbstractPropertyReference(Object receiver) {
        super(receiver);
    }


    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }


    @Override
    public Object transform(Object p1) {
        // getTarget() must be a TypedTransformer, or this cast throws ClassCastException. The same
        // holds for createBuilder.
        return ((TypedTransformer) getTarget()).transform(p1);
    }


    @Override
    public TypedTransformer.Builder createBuilder() {
        return ((TypedTransformer) getTarget()).createBuilder();
    }


    @Override
    public Object invoke(Object p1) {
        // Invoking the reference reads the property for the given receiver.
        return get(p1);
    }


    @Override
    protected ReflectedCallable createReflected() {
        // The reference acts as its own reflected form. yb5.e runs on it before it is returned.
        yb5.e(this);
        return this;
    }


    public wc5.a getReference() {
        return createBuilder();
    }
}
