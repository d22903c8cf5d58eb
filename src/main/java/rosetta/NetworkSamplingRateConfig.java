/*
 * Singleton AbstractMetadataHolder for a Float setting, supplying the base class its two key
 * strings and a default of 1.0.
 */
package rosetta;

public final class NetworkSamplingRateConfig extends AbstractMetadataHolder<Float> {
    private static NetworkSamplingRateConfig instance = null;

    private NetworkSamplingRateConfig() {
    }

    protected static NetworkSamplingRateConfig getInstance() {
        // Locking on the class ensures concurrent first callers all get the same single instance.
        synchronized (NetworkSamplingRateConfig.class) {
            if (instance == null) {
                instance = new NetworkSamplingRateConfig();
            }
            return instance;
        }
    }

    @Override
    protected String primaryValue() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }

    @Override
    protected String tertiaryValue() {
        return "fpr_vc_network_request_sampling_rate";
    }

    protected Float defaultValue() {
        return 1.0f;
    }
}
