/*
 * Singleton configuration entry for the trace sampling rate. It supplies two lookup key strings
 * and a Float default of 1.0 to the AbstractMetadataHolder base.
 */
package rosetta;

public final class SamplingRateConfig extends AbstractMetadataHolder<Float> {
    private static SamplingRateConfig instance;

    private SamplingRateConfig() {
    }

    protected static SamplingRateConfig getInstance() {
        // The whole check-and-create runs under the class lock. Concurrent first callers therefore
        // get the same instance, at the cost of taking the lock on every call.
        synchronized (SamplingRateConfig.class) {
            if (instance == null) {
                instance = new SamplingRateConfig();
            }

            return instance;
        }
    }

    @Override
    protected String primaryValue() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    protected String tertiaryValue() {
        return "fpr_vc_trace_sampling_rate";
    }

    protected Float getDefault() {
        return 1.0F;
    }
}
