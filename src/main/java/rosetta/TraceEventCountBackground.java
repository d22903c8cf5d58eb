/*
 * Holds one lazily created instance of a Long-typed ConfigurationFlag subclass whose overrides
 * return two fixed strings and the fixed Long value 30.
 */
package rosetta;

public final class TraceEventCountBackground extends ConfigurationFlag<Long> {
    private static TraceEventCountBackground instance;

    private TraceEventCountBackground() {
    }

    /**
     * Creates the instance on the first call only; the class lock makes racing first calls share
     * one object, and every later call returns it.
     */
    public static TraceEventCountBackground getInstance() {
        TraceEventCountBackground a;
        synchronized (TraceEventCountBackground.class) {
            if (TraceEventCountBackground.instance == null) {
                TraceEventCountBackground.instance = new TraceEventCountBackground();
            }
            a = TraceEventCountBackground.instance;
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
