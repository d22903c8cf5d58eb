package rosetta;

public final class SessionMapper2 implements ValueMapper4 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final SessionMapper2 INSTANCE = new SessionMapper2();

    private SessionMapper2() {
    }

    @Override
    public final Object apply(final Object it) {
        return FileHelper.mapToValue((com.galneno.core.utils.Pair2) it);
    }
}
