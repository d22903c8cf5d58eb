package rosetta;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.nio.charset.StandardCharsets;

/**
 * The report sender's transport callback step: an error fails the task, else the task completes with the report.
 */
final class TaskUtils {

    static void cacheOrCleanup(TaskCompletionSource task, TargetKey targetKey, Exception exc) {
        if (exc != null) {
            task.trySetException(exc);
            return;
        }
        task.trySetResult(targetKey);
    }

    /** The report sender's transport transform: the report as the UTF-8 bytes of its JSON. */
    static byte[] access$3900(CrashlyticsReport report) {
        return new CrashlyticsReportJsonTransform().reportToJson(report).getBytes(StandardCharsets.UTF_8);
    }
}
