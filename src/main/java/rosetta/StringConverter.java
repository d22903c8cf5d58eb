/*
 * Stateless ValueMapper4 singleton that casts its input to String and returns the result of a
 * static FileHelper method applied to it.
 */
package rosetta;

public final class StringConverter implements ValueMapper4 {
    public static final StringConverter INSTANCE = new StringConverter();

    private StringConverter() {

    }

    @Override
    public final Object apply(Object obj) {
        return FileHelper.access$4200((String) obj);
    }
}
