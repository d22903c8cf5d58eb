/*
 * Singleton ValueMapper4 that casts its input to PathScoreEntry and passes it to a static
 * CourseDtoMapper helper.
 */
package rosetta;

public final class ResultUnwrapper implements ValueMapper4 {
    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();

    private ResultUnwrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.access$5300((PathScoreEntry) obj);
    }
}
