/*
 * Converts a TimePicker's selected time of day into milliseconds since midnight. It uses getHour
 * and getMinute on API 23 and newer, and getCurrentHour and getCurrentMinute on older releases.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.widget.TimePicker;

import java.util.concurrent.TimeUnit;

public final class TimePickerMillisProvider implements TimePickerMillisConverter {
    private final long hoursToMillis(long j) {
        return TimeUnit.HOURS.toMillis(j);
    }

    private final long minutesToMillis(long j) {
        return TimeUnit.MINUTES.toMillis(j);
    }

    @Override
    public long getMillis(TimePicker timePicker) {
        long j;
        long j2;
        Intrinsics.checkNotNullParameter(timePicker, "timePicker");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            j2 = hoursToMillis(timePicker.getHour());
            j = minutesToMillis(timePicker.getMinute());
        } else {
            j2 = hoursToMillis(timePicker.getCurrentHour().intValue());
            j = minutesToMillis(timePicker.getCurrentMinute().intValue());
        }
        // Hours run 0 to 23, so 14:30 gives 50,400,000 plus 1,800,000, which is 52,200,000.
        return j2 + j;
    }
}
