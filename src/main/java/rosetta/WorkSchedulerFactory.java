/*
 * Supplies a WorkScheduler for dependency injection without a module. Each get call resolves the
 * Context, RecordStore, SchedulerConfig and Timestamped providers once and passes them to the
 * static provideJobScheduler. That method builds the scheduler with
 * JobSchedulerFactory2.createScheduler.
 */
package rosetta;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

public final class WorkSchedulerFactory implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<RecordStore> configProvider;
    private final Provider<SchedulerConfig> jobInfoProvider;
    private final Provider<Timestamped> clockProvider;

    public WorkSchedulerFactory(Provider<Context> contextProvider, Provider<RecordStore> configProvider, Provider<SchedulerConfig> jobInfoProvider, Provider<Timestamped> clockProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.jobInfoProvider = jobInfoProvider;
        this.clockProvider = clockProvider;
    }

    public static WorkSchedulerFactory create(Provider<Context> contextProvider, Provider<RecordStore> configProvider, Provider<SchedulerConfig> jobInfoProvider, Provider<Timestamped> clockProvider) {
        return new WorkSchedulerFactory(contextProvider, configProvider, jobInfoProvider, clockProvider);
    }

    public static WorkScheduler provideJobScheduler(Context context, RecordStore config, SchedulerConfig jobInfo, Timestamped clock) {
        WorkScheduler jobScheduler = JobSchedulerFactory2.createScheduler(context, config, jobInfo, clock);
        // Uses the message-taking check with the text shown, where the other factories here call
        // checkNonNullProvidesReturn.
        Preconditions2.checkNotNullWithMessage(jobScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return jobScheduler;
    }

    @Override
    public WorkScheduler get() {
        // Arguments follow provideJobScheduler's parameter order; the four types differ, so a swap
        // would not compile.
        return provideJobScheduler(contextProvider.get(), configProvider.get(), jobInfoProvider.get(), clockProvider.get());
    }
}
