/*
 * Stateless singleton mapper that casts each input to StringPair2 and converts it with
 * CourseDtoMapper.toPhoneme.
 */
package rosetta;

public final class ConverterMapper implements ValueMapper4 {

    public static final ConverterMapper INSTANCE = new ConverterMapper();

    private ConverterMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.toPhoneme((StringPair2) obj);
    }
}
