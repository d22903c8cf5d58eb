package rosetta;

public final class ApplyFunction implements ValueMapper4 {
    public final SessionDataMapper repository;

    public ApplyFunction(SessionDataMapper sessionDataMapper) {
        this.repository = sessionDataMapper;
    }

    /**
     * The input must be a ProgressResult. Any other type throws ClassCastException at the cast.
     */
    public Object apply(Object obj) {
        return SessionDataMapper.toRecordWith(this.repository, (ProgressResult) obj);
    }
}
