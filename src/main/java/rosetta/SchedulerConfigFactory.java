/*
 * Supplies a datatransport SchedulerConfig built by JobSchedulingUtils.createJob from a
 * Timestamped taken from the stored provider. The result goes through
 * Preconditions2.checkNotNullWithMessage, with the message for non-@Nullable @Provides methods,
 * before it is returned. get() resolves the provider and repeats the build on every call, and
 * create only wraps a provider in a new factory.
 */
package rosetta;

import javax.inject.Provider;

public final class SchedulerConfigFactory implements Factory<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig> {
    private final Provider<Timestamped> jobSchedulingProvider;

    public SchedulerConfigFactory(Provider<Timestamped> provider) {
        this.jobSchedulingProvider = provider;
    }

    public static com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig provideJobScheduler(Timestamped timestamped) {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig jobScheduler = JobSchedulingUtils.createJob(timestamped);
        Preconditions2.checkNotNullWithMessage(jobScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return jobScheduler;
    }

    public static SchedulerConfigFactory create(Provider<Timestamped> provider) {
        return new SchedulerConfigFactory(provider);
    }

    @Override
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig get() {
        return provideJobScheduler(this.jobSchedulingProvider.get());
    }
}
