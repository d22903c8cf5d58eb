/*
 * Builds the initial progress view model for an existing user's plan: createSession tallies passed
 * items, formats that tally into a localized string, colors it and pairs it with a fixed caption,
 * the raw count and the plan id.
 */
package rosetta;

import android.text.SpannableString;

import com.galneno.R;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import java.util.List;

/**
 * Counts the plan's learning items the user has already passed and words that count for the
 * initial progress screen; the count is shown in the primary color.
 */
public final class SessionFactory3Impl implements SessionFactory3 {

    private final TextSpanFormatter formatUtils;
    private final ResourceProvider resourceUtils;

    public SessionFactory3Impl(TextSpanFormatter formatUtils, ResourceProvider resourceUtils) {
        this.formatUtils = formatUtils;
        this.resourceUtils = resourceUtils;
    }

    @Override
    public TrainingPlanInitialProgressInfoViewModel createSession(List<TrainingPlanLearningItemWithProgress> list,
            TrainingPlanId trainingPlanId) {
        // An empty list gives 0; for example, items passed, failed, passed give 2.
        int completed = 0;
        for (TrainingPlanLearningItemWithProgress item : list) {
            if (item.getItemProgress().isPassed()) {
                completed++;
            }
        }
        final SpannableString text = new SpannableString(
                resourceUtils.getFormattedString(R.string._training_plan_existing_user_compl_activs_num, completed));
        // The span runs from 0 to text.length(), so the whole formatted string takes the primary
        // color, not just the number.
        formatUtils.setForegroundColor(text, 0, text.length(), resourceUtils.getColor(R.color.primary));
        return new TrainingPlanInitialProgressInfoViewModel(text,
                resourceUtils.getStringById(R.string._training_plan_existing_user_compl_in_plan), completed,
                trainingPlanId);
    }
}
