/*
 * Immutable settings for a training plan reminder screen: the reminder hour and minute, title
 * text, whether a reminder is set, two button text resource ids and a toolbar title. equals,
 * hashCode and toString cover all seven fields. Both getEmpty and COMPANION.getEmpty return a
 * single shared EMPTY instance.
 */
package rosetta;

import android.text.SpannableString;

public final class TrainingPlanReminderSettings {
    public static final Companion COMPANION = new Companion(null);
    private final int disableButtonTextResId;
    private final int hour;
    private final boolean isReminderSet;
    private final int minute;
    private final int reminderButtonTextResId;
    private final SpannableString titleText;
    private final String toolbarTitle;
    /**
     * EMPTY has hour and minute -1, which is outside any clock range, along with empty texts, no
     * reminder and resource ids of 0, and 0 is never a valid Android resource id. Since every
     * getEmpty call returns this one instance, equals against it identifies the empty state.
     */
    private static final TrainingPlanReminderSettings EMPTY = new TrainingPlanReminderSettings(-1,
            -1,
            new SpannableString(""),
            false,
            0,
            0,
            "");

    public TrainingPlanReminderSettings(int hour,
            int minute,
            SpannableString titleText,
            boolean isReminderSet,
            int disableButtonTextResId,
            int reminderButtonTextResId,
            String toolbarTitle) {
        // Only the two reference fields are checked; hour and minute are stored without any range
        // check.
        Preconditions5.checkNotNullParameter(titleText, "titleText");
        Preconditions5.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        this.hour = hour;
        this.minute = minute;
        this.titleText = titleText;
        this.isReminderSet = isReminderSet;
        this.disableButtonTextResId = disableButtonTextResId;
        this.reminderButtonTextResId = reminderButtonTextResId;
        this.toolbarTitle = toolbarTitle;
    }

    public static final TrainingPlanReminderSettings getEmpty() {
        return EMPTY;
    }

    public final int getDisableButtonTextResId() {
        return this.disableButtonTextResId;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final int getReminderButtonTextResId() {
        return this.reminderButtonTextResId;
    }

    public final SpannableString getTitleText() {
        return this.titleText;
    }

    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    public final boolean isReminderSet() {
        return this.isReminderSet;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingPlanReminderSettings)) {
            return false;
        }
        TrainingPlanReminderSettings trainingPlanReminderSettings = (TrainingPlanReminderSettings) obj;
        if (this.hour != trainingPlanReminderSettings.hour) {
            return false;
        }
        if (this.minute != trainingPlanReminderSettings.minute) {
            return false;
        }
        // The title is compared with areEqual, so whether two settings match depends on how
        // SpannableString itself defines equality.
        if (!Preconditions5.areEqual(this.titleText, trainingPlanReminderSettings.titleText)) {
            return false;
        }
        if (this.isReminderSet != trainingPlanReminderSettings.isReminderSet) {
            return false;
        }
        if (this.disableButtonTextResId != trainingPlanReminderSettings.disableButtonTextResId) {
            return false;
        }
        if (this.reminderButtonTextResId != trainingPlanReminderSettings.reminderButtonTextResId) {
            return false;
        }
        if (Preconditions5.areEqual(this.toolbarTitle, trainingPlanReminderSettings.toolbarTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination in field order: hour, minute, titleText,
        // isReminderSet as 1 or 0, the two resource ids, then toolbarTitle. For example, hour 8
        // and minute 30 give 8 * 31 + 30 = 278 before titleText is added.
        int hashCode = ((((Integer.hashCode(this.hour) * 31) + Integer.hashCode(this.minute)) * 31)
                + this.titleText.hashCode()) * 31;
        // Only true versus false matters here, since it becomes the 1 or 0 added in the next step.
        boolean reminderSet = this.isReminderSet;
        if (reminderSet) {
            reminderSet = true;
        }
        return ((((((hashCode + (reminderSet ? 1 : 0)) * 31) + Integer.hashCode(this.disableButtonTextResId)) * 31)
                + Integer.hashCode(this.reminderButtonTextResId)) * 31)
                + this.toolbarTitle.hashCode();
    }

    @Override
    public String toString() {
        return "TrainingPlanSettingsReminderViewModel(hour="
                + this.hour
                + ", minute="
                + this.minute
                + ", titleText="
                + ((Object) this.titleText)
                + ", isReminderSet="
                + this.isReminderSet
                + ", disableButtonTextResId="
                + this.disableButtonTextResId
                + ", reminderButtonTextResId="
                + this.reminderButtonTextResId
                + ", toolbarTitle="
                + this.toolbarTitle
                + ')';
    }

    /**
     * Holder for static-style access; the DefaultArgsMarker constructor ignores its argument,
     * which is why COMPANION is built with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final TrainingPlanReminderSettings getEmpty() {
            return TrainingPlanReminderSettings.getEmpty();
        }
    }
}
