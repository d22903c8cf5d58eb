/*
 * Picks the datatransport WorkScheduler by Android version. On Lollipop (API 21) and later it
 * builds a JobInfoScheduler from the context, event store and scheduler config.
 */
package rosetta;

import android.content.Context;
import android.os.Build;

public abstract class JobSchedulerFactory2 {
    static com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler createScheduler(Context context, com.google.android.datatransport.runtime.scheduling.persistence.EventStore jobInfoStore, com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig workScheduler, com.google.android.datatransport.runtime.time.Clock clock) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler(context, jobInfoStore, workScheduler);
        }
        // Devices older than Lollipop fall back to an AlarmManagerScheduler. The clock argument is
        // used only on this path.
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler(context, jobInfoStore, clock, workScheduler);
    }
}
