package rosetta;

public final class ResultMapper9 implements ValueMapper4 {
    /**
     * Stateless, so one shared instance serves all callers. The input must be a TextPair.
     */
    public static final ResultMapper9 INSTANCE = new ResultMapper9();

    private ResultMapper9() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.toTranslation((TextPair) obj);
    }
}
