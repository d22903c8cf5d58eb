/*
 * A Dagger-style factory that builds the stats presenter Callback. Each get pulls a
 * ServiceComponent and a Task from its two providers and hands them to the module.
 */
package rosetta;

import javax.inject.Provider;

public final class ModuleDualProvidesFactory implements Factory<Callback> {
    private final ActivityRouterModule module;
    private final Provider<ServiceComponent> firstProvider;
    private final Provider<Task> secondProvider;

    /**
     * Holds the module and both providers. It resolves nothing until get is called.
     */
    public ModuleDualProvidesFactory(ActivityRouterModule activityRouterModule, Provider<ServiceComponent> provider, Provider<Task> provider2) {
        this.module = activityRouterModule;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Callback get() {
        // Both providers are queried on every call, first before second, so nothing is cached
        // between calls to get.
        return proxyProvide(this.module, this.firstProvider.get(), this.secondProvider.get());
    }

    /**
     * Static creation entry that only wraps the constructor.
     */
    public static ModuleDualProvidesFactory create(ActivityRouterModule activityRouterModule, Provider<ServiceComponent> provider, Provider<Task> provider2) {
        return new ModuleDualProvidesFactory(activityRouterModule, provider, provider2);
    }

    /**
     * provideStatsPresenter receives the component and task in that order. Its result then goes
     * through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static Callback proxyProvide(ActivityRouterModule instance, ServiceComponent serviceComponent, Task task) {
        Callback callback = instance.provideStatsPresenter(serviceComponent, task);
        Preconditions2.checkNonNullProvidesReturn(callback);
        return callback;
    }
}
