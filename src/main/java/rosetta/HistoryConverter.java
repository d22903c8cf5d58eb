/*
 * Stateless singleton that turns an ApiWord into a transcript through
 * CourseDtoMapper.toTranscript.
 */
package rosetta;

public final class HistoryConverter implements ValueMapper4 {
    public static final HistoryConverter INSTANCE = new HistoryConverter();

    private HistoryConverter() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.toTranscript((ApiWord) obj);
    }
}
