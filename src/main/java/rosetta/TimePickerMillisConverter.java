package rosetta;

import android.widget.TimePicker;

/**
 * Reads the time a TimePicker shows as milliseconds since midnight.
 */
public interface TimePickerMillisConverter {
    long getMillis(TimePicker timePicker);
}
