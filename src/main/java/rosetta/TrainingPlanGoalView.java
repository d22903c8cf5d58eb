/*
 * Custom card view that inflates its training-plan goal layout into itself and becomes clickable
 * and focusable as soon as it is built.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public final class TrainingPlanGoalView extends CardView {
    public TrainingPlanGoalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Preconditions5.checkNotNullParameter(context, "context");

        inflate(context, R.layout.view_training_plan_goal_view, this);

        makeInteractive();
    }

    // Default-arguments constructor: set bits of mask mark the arguments left out
    public TrainingPlanGoalView(Context context, AttributeSet attrs, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 6 drops both optional arguments and gives this(context, null, 0). Bit 1 is
        // not checked, so context is always passed through.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    private final void makeInteractive() {
        setClickable(true);
        setFocusable(true);
    }
}
