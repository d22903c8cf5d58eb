package rosetta;

public final class TraceEventCountBackground extends ConfigurationFlag<Long> {
    private static TraceEventCountBackground a;

    private TraceEventCountBackground() {
    }

    /**
     * Creates the single instance on first use. The class lock makes concurrent first calls share
     * one object. Every later call returns that same instance.
     */
    public static TraceEventCountBackground e() {
        TraceEventCountBackground a;
        synchronized (TraceEventCountBackground.class) {
            if (TraceEventCountBackground.a == null) {
                TraceEventCountBackground.a = new TraceEventCountBackground();
            }
            a = TraceEventCountBackground.a;
        }
        return a;
    }

    @Override
    protected String a() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    protected String c() {
        return "fpr_rl_trace_event_count_bg";
    }

    protected Long d() {
        return 30L;
    }
}
