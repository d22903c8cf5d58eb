package rosetta;

import javax.inject.Provider;

public final class JobSchedulerFactory implements Factory<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig> {
    private final Provider<Timestamped> jobSchedulingProvider;

    public JobSchedulerFactory(Provider<Timestamped> provider) {
        this.jobSchedulingProvider = provider;
    }

    /**
     * The scheduler comes from JobSchedulingModule.createScheduler and goes through the not-null
     * check with the provision message before it is returned.
     */
    public static com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig provideJobScheduler(Timestamped timestamped) {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig jobScheduler = JobSchedulingUtils.createJob(timestamped);
        Preconditions2.checkNotNullWithMessage(jobScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return jobScheduler;
    }

    public static JobSchedulerFactory create(Provider<Timestamped> provider) {
        return new JobSchedulerFactory(provider);
    }

    /**
     * Each get() fetches the provider again and calls createScheduler again.
     */
    @Override
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig get() {
        return provideJobScheduler(this.jobSchedulingProvider.get());
    }
}
