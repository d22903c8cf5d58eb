/*
 * Stateless shared mapper that casts its input to EmphasisData and converts it with
 * CourseDtoMapper.toNarration.
 */
package rosetta;

public final class NarrationMapper implements ValueMapper4 {
    public static final NarrationMapper INSTANCE = new NarrationMapper();

    private NarrationMapper() {
    }

    public Object apply(Object obj) {
        return CourseDtoMapper.toNarration((EmphasisData) obj);
    }
}
