package rosetta;

import air.com.galneno.mobile.CoursePlaye.R;

import android.text.SpannableString;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps {@link TrainingPlanDetails} to the plan cards of the select-plan and completed-plan screens.
 */
public final class TrainingPlanMapper4 implements ExerciseTextFormatter {
    private final ResourceProvider resourceUtils;
    private final ResourceTranslator trainingPlanUtils;
    private final TextSpanFormatter stringUtils;
    private final ContentPathProvider languageMappingUtils;

    public TrainingPlanMapper4(ResourceProvider resourceUtils, ResourceTranslator trainingPlanUtils, TextSpanFormatter stringUtils, ContentPathProvider languageMappingUtils) {
        this.resourceUtils = resourceUtils;
        this.trainingPlanUtils = trainingPlanUtils;
        this.stringUtils = stringUtils;
        this.languageMappingUtils = languageMappingUtils;
    }

    /**
     * The select-plan subtitle. No string resource for it is named in the code, so the language
     * title is shown as given.
     */
    @Override
    public SpannableString formatText(String languageTitle) {
        return new SpannableString(languageTitle);
    }

    /**
     * The next level's plan cards, then the continue-learning card and the change-level card (the
     * pager's three item kinds; the code keeps no order, this one is chosen). The heading is the
     * language's congratulations string, as the plan congratulations screen builds it; the message
     * is the completed-plan string with the plan name (language name in the message is not chosen:
     * the code keeps no rule for its variant without it).
     */
    @Override
    public TrainingPlanCompletedHomeViewModel toCompletedViewModel(List<TrainingPlanDetails> details, String languageId, String purpose) {
        List<ResponseMarker> items = toResponseMarkers(details);
        items.add(new ContinueLearningEvent());
        items.add(new NoOpListener());
        String congratulations = resourceUtils.getSuffixedStringByName(resourceUtils.getStringById(R.string.congratulations_message_prefix), languageId);
        String completion = resourceUtils.getFormattedString(R.string._training_plan_compl_plan_msg, trainingPlanUtils.translate(purpose));
        return new TrainingPlanCompletedHomeViewModel(items, congratulations, completion);
    }

    @Override
    public TrainingPlanDetailsCardViewModel toDetailsCardViewModel(TrainingPlanDetails details) {
        TrainingPlanId planId = details.getTrainingPlanId();
        SkillLevel level = planId.getTrainingPlanLevel();
        String purpose = planId.getPurpose();
        // Durations are formatted as TrainingPlanMapper formats them; empty goal keys are dropped.
        List<String> goals = new ArrayList<>();
        for (String key : details.getPlanGoalsKeys().values()) {
            if (!key.isEmpty()) {
                goals.add(resourceUtils.getStringByName(key));
            }
        }
        return new TrainingPlanDetailsCardViewModel(planId,
                trainingPlanUtils.indexOf(planId),
                trainingPlanUtils.sizeOf(purpose),
                resourceUtils.getStringById(trainingPlanUtils.lengthOf(level)),
                resourceUtils.getStringByName(details.getHeadingLearnKey()),
                trainingPlanUtils.countOf(level),
                resourceUtils.getFormattedStringByName(details.getSessionUnitKey(), details.getSessionDurationMin()),
                resourceUtils.getFormattedStringByName(details.getDaysUnitKey(), details.getDaysDuration()),
                resourceUtils.getFormattedStringByName(details.getWeeksUnitKey(), details.getWeeksDuration()),
                trainingPlanUtils.translate(purpose),
                goals);
    }

    @Override
    public List<ResponseMarker> toResponseMarkers(List<TrainingPlanDetails> details) {
        List<ResponseMarker> cards = new ArrayList<>(details.size());
        for (TrainingPlanDetails item : details) {
            cards.add(toDetailsCardViewModel(item));
        }
        return cards;
    }
}
