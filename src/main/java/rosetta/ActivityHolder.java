/*
 * Wraps a single AppCompatActivity, first passing it to Preconditions5.checkParameterNotNull and
 * then storing it in a private final field.
 */
package rosetta;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityHolder {
    private final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        Preconditions5.checkParameterNotNull(activity, "activity");
        this.activity = activity;
    }
}
