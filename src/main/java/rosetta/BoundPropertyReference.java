/*
 * Kotlin one-argument property reference whose delegate lookup and getter are forwarded to the
 * reflected KProperty1, which computeReflected builds through Reflection.property1 on this
 * reference.
 */
package rosetta;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class BoundPropertyReference extends PropertyReference1 implements KProperty1 {
    public BoundPropertyReference(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((KProperty1) getReflected()).getDelegate(obj);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object obj) {
        // Invoking the reference as a function reads the property on the given receiver through
        // get.
        return get(obj);
    }

    @Override
    protected KCallable computeReflected() {
        return Reflection.property1(this);
    }
}
