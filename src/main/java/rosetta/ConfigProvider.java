package rosetta;

/**
 * Exposes current config values directly, and a separate call that fetches a config result.
 */
public interface ConfigProvider {
    ConfigValues getConfigValues();

    com.google.android.gms.tasks.Task<ConfigResult> fetchConfigResult();
}
