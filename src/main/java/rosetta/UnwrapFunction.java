/*
 * Singleton mapper that casts its input to StringPair7 and returns CourseDtoMapper.toLabel of it.
 */
package rosetta;

public final class UnwrapFunction implements ValueMapper4 {
    public static final UnwrapFunction INSTANCE = new UnwrapFunction();

    private UnwrapFunction() {
    }

    @Override
    public final Object apply(Object value) {
      return CourseDtoMapper.toLabel((StringPair7) value);
    }
}
