package rosetta;

public final class ResultMapper7 implements ValueMapper4 {
    /**
     * Holds no state, so one shared instance serves all callers. The input must be EmphasisData.
     */
    public static final ResultMapper7 INSTANCE = new ResultMapper7();

    private ResultMapper7() {
    }

    public Object apply(Object obj) {
        return CourseDtoMapper.toNarration((EmphasisData) obj);
    }
}
