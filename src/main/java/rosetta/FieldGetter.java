/*
 * Property reference with no bound receiver; get(obj) reads the value by calling the getter on the
 * given object.
 */
package rosetta;

import kotlin.jvm.internal.CallableReference;

public class FieldGetter extends BoundPropertyReference {

    public FieldGetter(Marker3 owner, String name, String signature) {
        // The owner must be a ClassReferenceHolder, or the cast throws. The last argument is 1
        // unless the owner is a NamedEntity, in which case it is 0.
        super(CallableReference.NO_RECEIVER, ((ClassReferenceHolder) owner).getTargetClass(), name, signature, !(owner instanceof NamedEntity) ? 1 : 0);
    }

    @Override // rosetta.BoundPropertyReference
    public Object get(Object obj) {
        return getGetter().call(obj);
    }
}
