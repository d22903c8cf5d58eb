/*
 * Lazily created process-wide singleton that supplies AbstractMetadataHolder with the two lookup
 * strings and the default for one string setting.
 */
package rosetta;

public final class DisabledVersionsConfig extends AbstractMetadataHolder<String> {
    private static DisabledVersionsConfig instance;

    protected DisabledVersionsConfig() {
    }

    protected static DisabledVersionsConfig getInstance() {
        DisabledVersionsConfig disabledVersionsConfig;
        // Locking on the class object makes the null check and the creation one atomic step, so
        // concurrent first callers all get the same instance.
        synchronized (DisabledVersionsConfig.class) {
            if (instance == null) {
                instance = new DisabledVersionsConfig();
            }
            disabledVersionsConfig = instance;
        }
        return disabledVersionsConfig;
    }

    @Override // rosetta.AbstractMetadataHolder
    protected String primaryValue() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }

    @Override // rosetta.AbstractMetadataHolder
    protected String tertiaryValue() {
        return "fpr_disabled_android_versions";
    }

    /**
     * The default is the empty string, not null.
     */
    protected String getDefaultValue() {
        return "";
    }
}
