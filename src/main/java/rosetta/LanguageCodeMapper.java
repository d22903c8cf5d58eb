/*
 * Stateless singleton ValueMapper4 that casts its input to StringPair6 and converts it with
 * CourseDtoMapper.toHint.
 */
package rosetta;

public final class LanguageCodeMapper implements ValueMapper4 {
    public static final LanguageCodeMapper instance = new LanguageCodeMapper();

    private LanguageCodeMapper() {
    }

    @Override // rosetta.ValueMapper4
    public final Object apply(Object obj) {
        return CourseDtoMapper.toHint((StringPair6) obj);
    }
}
