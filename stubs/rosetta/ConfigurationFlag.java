// Stand-in for firebase-perf's configuration flag base, which the code named obfuscated (firebase-perf is not served by
// any registry here): a flag names its remote config and device cache keys.
package rosetta;

public abstract class ConfigurationFlag<T> {

    /** The flag's device cache key. */
    protected abstract String a();

    /** The flag's remote config key. */
    protected abstract String c();
}
