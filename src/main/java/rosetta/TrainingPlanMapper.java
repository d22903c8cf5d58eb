/*
 * Builds the overview view model of a training plan: a header item with formatted session, day and
 * week durations and the translated names and icons of its skills, then one week-goals item per
 * entry of the week goals map, plus the translated purpose. Every text is looked up by key name in
 * the ResourceProvider. Empty keys are dropped before translation or icon lookup, and items follow
 * the header and then the map's iteration order.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import com.galneno.core.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This class maps {@link TrainingPlanDetails} data to {@link TrainingPlanSelectionOverviewViewModel}
 */
public final class TrainingPlanMapper implements RecognizerFactory {
    /**
     * Source of all translated and formatted strings, looked up by key name.
     */
    private final ResourceProvider resourceUtils;

    public TrainingPlanMapper(ResourceProvider resourceUtils) {
        this.resourceUtils = resourceUtils;
    }

    @Override
    public TrainingPlanSelectionOverviewViewModel create(TrainingPlanDetails trainingPlanDetails) {
        final List<TrainingPlanOverviewItem> items = new ArrayList<>();

        // Each duration text fills its unit key's format with the number, such as a session unit
        // key formatted with the minutes.
        final String sessionDurationText = resourceUtils.getFormattedStringByName(
                trainingPlanDetails.getSessionUnitKey(), trainingPlanDetails.getSessionDurationMin());
        final String daysDurationText = resourceUtils.getFormattedStringByName(
                trainingPlanDetails.getDaysUnitKey(), trainingPlanDetails.getDaysDuration());
        final String weeksDurationText = resourceUtils.getFormattedStringByName(
                trainingPlanDetails.getWeeksUnitKey(), trainingPlanDetails.getWeeksDuration());
        // Both lists take the skill map's values in the same order and drop the same empty keys,
        // so names and icons stay aligned by position.
        final List<String> learningSkills = mapTranslatedNames(kotlin.collections.CollectionsKt.toList(trainingPlanDetails.getLearningSkillsKeys().values()));
        final List<Integer> learningIcons = mapLearningIcons(kotlin.collections.CollectionsKt.toList(trainingPlanDetails.getLearningSkillsKeys().values()));

        items.add(new TrainingPlanOverviewItem.HeaderItem(sessionDurationText, daysDurationText, weeksDurationText, learningSkills, learningIcons));

        final Map<Integer, Map<Integer, String>> weekGoals = trainingPlanDetails.getWeekGoalsKeys();
        final Collection<Boolean> addedItems = new ArrayList<>(weekGoals.size());
        for (Map.Entry<Integer, Map<Integer, String>> weekGoal : weekGoals.entrySet()) {
            // The week phrase key is formatted with the map key as the week number.
            final String weekText = resourceUtils.getFormattedStringByName(
                    trainingPlanDetails.getWeekPhraseKey(), weekGoal.getKey());
            final List<String> weekGoalsValues = mapTranslatedNames(kotlin.collections.CollectionsKt.toList(weekGoal.getValue().values()));
            addedItems.add(items.add(new TrainingPlanOverviewItem.WeekGoalsItem(weekText, weekGoalsValues)));
        }

        String purpose = resourceUtils.getStringByName(trainingPlanDetails.getPurposeKey());

        return new TrainingPlanSelectionOverviewViewModel(purpose, items);
    }

    /**
     * Filters lazily, then translates; ["a", "", "b"] gives the translations of "a" and "b".
     */
    private List<String> mapTranslatedNames(List<String> weekGoalsValues) {
        return kotlin.sequences.SequencesKt.toList(
                kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(weekGoalsValues), NonEmptyUnitFilter.INSTANCE),
                        new NameTranslator()));
    }

    /**
     * Translates one key through the enclosing mapper's provider.
     */
    private final class NameTranslator extends Lambda<String> implements OneArgFunction<String, String> {
        NameTranslator() {
            super(1);
        }

        @Override
        public final String invoke(String it) {
            return getResourceUtils(TrainingPlanMapper.this).getStringByName(it);
        }
    }

    /**
     * Static accessor that lets NameTranslator reach the outer instance's provider.
     */
    public static final ResourceProvider getResourceUtils(TrainingPlanMapper mapper) {
        return mapper.resourceUtils;
    }

    /**
     * Keeps non-empty keys and maps each to its icon through LearningIconMapper.
     */
    private List<Integer> mapLearningIcons(List<String> learningSkillsKeysValue) {
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(learningSkillsKeysValue), NonEmptyStringFilter.INSTANCE),LearningIconMapper.INSTANCE));
    }
}
