/*
 * Supplies AnalyticsModule's ValueStore to dependency injection. get delegates to the static
 * provideRemoteConfig, which asks the module afresh on each call and passes the result through
 * Preconditions2's non-null check before returning it.
 */
package rosetta;

public final class RemoteConfigFactory implements Factory<ValueStore> {
    private final AnalyticsModule module;

    public RemoteConfigFactory(AnalyticsModule module) {
        this.module = module;
    }

    public static RemoteConfigFactory create(AnalyticsModule module) {
        return new RemoteConfigFactory(module);
    }

    public static ValueStore provideRemoteConfig(AnalyticsModule module) {
        ValueStore remoteConfig = module.provideRemoteConfig();
        Preconditions2.checkNonNullProvidesReturn(remoteConfig);
        return remoteConfig;
    }

    @Override
    public ValueStore get() {
        return provideRemoteConfig(module);
    }
}
