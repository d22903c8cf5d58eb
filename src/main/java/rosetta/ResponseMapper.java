/*
 * Stateless shared mapper that casts its input to LabelOffset and returns
 * CourseDtoMapper.toScaledLabel of it.
 */
package rosetta;

public final class ResponseMapper implements ValueMapper4 {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.toScaledLabel((LabelOffset) obj);
    }
}
