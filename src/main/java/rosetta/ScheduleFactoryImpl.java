package rosetta;

import android.text.SpannableString;

import com.galneno.R;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Builds the reminder screen's state from the stored reminder time (NO_REMINDER_TIME when none):
 * the time to show (the set time, else now), the title (with the set time underlined) and the
 * button texts of the screen mode.
 */
public final class ScheduleFactoryImpl implements ScheduleFactory {

    private final ResourceProvider resourceUtils;
    private final SessionInfoSource dateUtils;
    private final TextSpanFormatter formatUtils;

    public ScheduleFactoryImpl(ResourceProvider resourceUtils, SessionInfoSource dateUtils,
            TextSpanFormatter formatUtils) {
        this.resourceUtils = resourceUtils;
        this.dateUtils = dateUtils;
        this.formatUtils = formatUtils;
    }

    @Override
    public TrainingPlanReminderSettings create(ScreenMode screenMode, long timestamp) {
        final boolean isReminderSet = timestamp != TrainingPlanReminderLoader.NO_REMINDER_TIME;
        final Calendar calendar = Calendar.getInstance();
        if (isReminderSet) {
            // The set time is a time of day (milliseconds since midnight).
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(timestamp);
        }
        final SpannableString titleText;
        if (isReminderSet) {
            final String time = dateUtils.formatDuration(timestamp);
            titleText = formatUtils.underlineSubstring(
                    resourceUtils.getStringById(R.string._training_plan_settings_reminder_stay_on_track) + " " + time, time);
        } else {
            titleText = new SpannableString(resourceUtils.getStringById(R.string._training_plan_settings_reminder_to_help));
        }
        return new TrainingPlanReminderSettings(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                titleText, isReminderSet,
                isReminderSet ? R.string._training_plan_settings_reminder_remove : R.string._training_plan_disable_reminders,
                screenMode == ScreenMode.FULL_SCREEN_MODE ? R.string._training_plan_set_a_reminder
                        : R.string._training_plan_settings_reminder_save,
                resourceUtils.getStringById(R.string._training_plan_settings_reminder));
    }
}
