package rosetta;

public final class SessionMapper3 implements ValueMapper4 {

    public final CourseDtoMapper delegate;

    public SessionMapper3(CourseDtoMapper audioTrackMapper) {
        this.delegate = audioTrackMapper;
    }

    /**
     * Input must be a StepActData or the cast throws.
     */
    @Override
    public final Object apply(Object state) {
        return delegate.toNarrationItem((StepActData) state);
    }
}
