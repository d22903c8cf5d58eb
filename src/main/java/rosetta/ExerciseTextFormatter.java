/*
 * Formats exercise text into a SpannableString and converts training plan details into
 * completed-home, details-card and response marker models.
 */
package rosetta;

import android.text.SpannableString;

import java.util.List;

public interface ExerciseTextFormatter {
    SpannableString formatText(String str);

    TrainingPlanCompletedHomeViewModel toCompletedViewModel(List<TrainingPlanDetails> list, String str, String str2);

    TrainingPlanDetailsCardViewModel toDetailsCardViewModel(TrainingPlanDetails trainingPlanDetails);

    List<ResponseMarker> toResponseMarkers(List<TrainingPlanDetails> list);
}
