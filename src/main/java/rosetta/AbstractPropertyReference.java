package rosetta;

public abstract class AbstractPropertyReference extends kotlin.jvm.internal.PropertyReference1 implements TypedTransformer {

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
        // getReflected() must be a TypedTransformer, or this cast throws ClassCastException. The same
        // holds for createBuilder.
        return ((TypedTransformer) getReflected()).transform(p1);
    }


    @Override
    public TypedTransformer.Builder createBuilder() {
        return ((TypedTransformer) getReflected()).createBuilder();
    }


    @Override
    public Object invoke(Object p1) {
        // Invoking the reference reads the property for the given receiver.
        return get(p1);
    }


    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        // The reflected form is the one that Reflection.property1 returns for this reference.
        return kotlin.jvm.internal.Reflection.property1(this);
    }


    public kotlin.reflect.KProperty.Getter getReference() {
        return createBuilder();
    }
}
