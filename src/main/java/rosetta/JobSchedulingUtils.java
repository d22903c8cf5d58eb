/*
 * Builds the default scheduler configuration using the timestamped object's getTimestamp as its
 * clock, so times are read from that object on demand.
 */
package rosetta;

public abstract class JobSchedulingUtils {
    static com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig createJob(Timestamped timestamped) {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.getDefault(timestamped::getTimestamp);
    }
}
