/*
 * A stateless singleton mapper that casts its input to Integer, passes it to
 * ValueRecorder.access$4500, and returns that same value.
 */
package rosetta;

public final class IdentityIntegerFunc implements ValueMapper4 {

    public static final IdentityIntegerFunc INSTANCE = new IdentityIntegerFunc();

    private IdentityIntegerFunc() {
    }

    @Override
    public final Object apply(Object value) {
        Integer integer = (Integer) value;
        ValueRecorder.access$4500(integer);
        return integer;
    }
}
