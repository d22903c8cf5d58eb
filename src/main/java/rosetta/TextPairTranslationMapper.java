/*
 * Stateless singleton mapper that casts its input to TextPair and converts it with
 * CourseDtoMapper.toTranslation; any other input type throws ClassCastException.
 */
package rosetta;

public final class TextPairTranslationMapper implements ValueMapper4 {
    public static final TextPairTranslationMapper INSTANCE = new TextPairTranslationMapper();

    private TextPairTranslationMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.toTranslation((TextPair) obj);
    }
}
