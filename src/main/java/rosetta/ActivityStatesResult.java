package rosetta;

import com.galneno.activity.ActivityStates;

/**
 * The activity states the activity service returned, with a short status message.
 */
public final class ActivityStatesResult {
    public final ActivityStates activityStates;
    public final String message;

    public ActivityStatesResult(ActivityStates activityStates, String message) {
        this.activityStates = activityStates;
        this.message = message;
    }
}
