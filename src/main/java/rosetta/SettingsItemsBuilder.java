/*
 * Builds the list of settings entries to show for a given feature set, course scope and two flags.
 * loadLessons starts from the top-level ids chosen by topLevelItems and maps each one through a
 * SettingsMapFunction bound to this builder and the same arguments. loadLesson is the per-id
 * dispatcher: it splits on the item type into singleItem or groupItem, and the group builders fill
 * each GroupSetting with child SettingsValidator entries. Features only add or swap entries; the
 * order of the output is fixed by the code.
 */
package rosetta;

import com.galneno.domain.settings.SettingsException;
import com.galneno.domain.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SettingsItemsBuilder implements CourseFilter {
    /**
     * Children keep this fixed order. With neither optional feature the group has seven entries;
     * with both it has nine, with REFER_A_FRIEND second and ENJOY_LEARNING_WITH_US right after
     * FAQ.
     */
    private GroupSetting aboutItem(SettingsItem itemId, Set<OfflineFeature> features) {
        List<SettingsValidator> children = new ArrayList<>();
        children.add(new SettingsValidator(SettingsItem.ABOUT_ROSETTA_STONE));

        if (features.contains(OfflineFeature.CAN_REFER_A_FRIEND)) {
            children.add(new SettingsValidator(SettingsItem.REFER_A_FRIEND));
        }

        children.add(new SettingsValidator(SettingsItem.HELP_AND_SUPPORT));
        children.add(new SettingsValidator(SettingsItem.SEND_FEEDBACK));
        children.add(new SettingsValidator(SettingsItem.FAQ));

        if (features.contains(OfflineFeature.CAN_RATE_APP)) {
            children.add(new SettingsValidator(SettingsItem.ENJOY_LEARNING_WITH_US));
        }

        children.add(new SettingsValidator(SettingsItem.TERMS_OF_USE));
        children.add(new SettingsValidator(SettingsItem.PRIVACY_POLICY));
        children.add(new SettingsValidator(SettingsItem.DO_NOT_SELL_MY_INFORMATION));

        return new GroupSetting(itemId, children);
    }

    /**
     * Holds a single FEATURE_TOGGLES child. topLevelItems never lists DEBUG, so this group appears
     * only when a caller passes DEBUG to loadLessonsFor or loadLesson.
     */
    private GroupSetting debugItem(SettingsItem itemId) {
        List<SettingsValidator> children = new ArrayList<>(1);

        children.add(new SettingsValidator(SettingsItem.FEATURE_TOGGLES));

        return new GroupSetting(itemId, children);
    }

    /**
     * CAN_MANAGE_SUBSCRIPTIONS wins over CAN_MAKE_IN_APP_PURCHASES: with both present the result
     * is SELECT_LEARNING_LANGUAGE then MANAGE_SUBSCRIPTIONS. BUY_LANGUAGE appears only when
     * purchases are allowed without subscription management.
     */
    private SettingsValidator[] languageItems(Set<OfflineFeature> features) {
        SettingsValidator selectLanguage = new SettingsValidator(SettingsItem.SELECT_LEARNING_LANGUAGE);

        if (features.contains(OfflineFeature.CAN_MANAGE_SUBSCRIPTIONS)) {
            return new SettingsValidator[]{
                    selectLanguage,
                    new SettingsValidator(SettingsItem.MANAGE_SUBSCRIPTIONS)
            };

        } else if (features.contains(OfflineFeature.CAN_MAKE_IN_APP_PURCHASES)) {
            return new SettingsValidator[]{
                    selectLanguage,
                    new SettingsValidator(SettingsItem.BUY_LANGUAGE)
            };

        } else {
            return new SettingsValidator[]{
                    selectLanguage
            };
        }
    }

    /**
     * For PER_COURSE, canUseTutorialLesson chooses the entry: true gives the per-course curriculum
     * entry and false gives the variant without choosing a curriculum. ALL_COURSES ignores the
     * flag. A null scope throws NullPointerException at the switch before the default branch is
     * reached.
     */
    private SettingsValidator curriculumItem(CourseScope courseScope, boolean canUseTutorialLesson) {
        switch (courseScope) {
            case ALL_COURSES:
                return new SettingsValidator(SettingsItem.LESSON_SETTINGS_CURRICULUM_FOR_ALL_COURSES);
            case PER_COURSE:
                if (canUseTutorialLesson) {
                    return new SettingsValidator(SettingsItem.LESSON_SETTINGS_CURRICULUM_PER_COURSE);
                }
                return new SettingsValidator(SettingsItem.LESSON_SETTINGS_WITHOUT_CHOOSING_CURRICULUM);
            default:
                throw new SettingsException("Unsupported curriculum scope: " + courseScope);
        }
    }

    /**
     * Only the eight group ids listed here are accepted; any other id of GROUP type ends in
     * SettingsException. SETTINGS reuses speechItem and curriculumItem, so its first two children
     * follow the same rules as the standalone SPEECH_SETTINGS and LESSON_SETTINGS items.
     */
    private SettingsValidator groupItem(SettingsItem itemId, Set<OfflineFeature> features, CourseScope courseScope, boolean canUseTutorialLesson, boolean canUseTrainingPlan) {
        switch (itemId) {
            case OFFLINE_MODE:
                return new GroupSetting(itemId, new SettingsValidator(SettingsItem.MANAGE_DOWNLOADS));
            case MY_ACCOUNT:
                return new GroupSetting(itemId, new SettingsValidator(SettingsItem.EDIT_PROFILE), new SettingsValidator(SettingsItem.CHANGE_PASSWORD));
            case SETTINGS:
                return new GroupSetting(itemId, speechItem(features), curriculumItem(courseScope, canUseTutorialLesson), new SettingsValidator(SettingsItem.RESET_FIRST_TIME_TIPS));
            case ABOUT:
                return aboutItem(itemId, features);
            case MY_LANGUAGES:
                return new GroupSetting(itemId, languageItems(features));
            case VERSION_GROUP:
                return new GroupSetting(itemId, new SettingsValidator(SettingsItem.VERSION));
            case TRAINING_PLAN:
                return trainingPlanItem(itemId, canUseTrainingPlan);
            case DEBUG:
                return debugItem(itemId);
            default:
                throw new SettingsException("Unexpected SettingsItemId for InlineSettingsGroup: " + itemId);
        }
    }

    /**
     * Only SPEECH_SETTINGS and LESSON_SETTINGS are resolved to a concrete variant; every other
     * ITEM id is wrapped as it is.
     */
    private SettingsValidator singleItem(SettingsItem itemId, Set<OfflineFeature> features, CourseScope courseScope, boolean canUseTutorialLesson) {
        switch (itemId) {
            case SPEECH_SETTINGS:
                return speechItem(features);
            case LESSON_SETTINGS:
                return curriculumItem(courseScope, canUseTutorialLesson);
            default:
                return new SettingsValidator(itemId);
        }
    }

    /**
     * Both speech-recognition features are needed for SPEECH_SETTINGS_ALL; with only one of them,
     * or neither, the result falls back to SPEECH_SETTINGS_JUST_VOICE_TYPE.
     */
    private SettingsValidator speechItem(Set<OfflineFeature> features) {
        if (features.contains(OfflineFeature.CAN_TOGGLE_SPEECH_RECOGNITION) && features.contains(OfflineFeature.CAN_CHANGE_SPEECH_RECOGNITION_DIFFICULTY)) {
            return new SettingsValidator(SettingsItem.SPEECH_SETTINGS_ALL);
        } else {
            return new SettingsValidator(SettingsItem.SPEECH_SETTINGS_JUST_VOICE_TYPE);
        }
    }

    /**
     * canUseTrainingPlan picks the child: ACTIVE_TRAINING_PLAN when true and CREATE_TRAINING_PLAN
     * when false. Whether the group is listed at all is decided separately, by the
     * CAN_USE_TRAINING_PLAN feature in topLevelItems.
     */
    private GroupSetting trainingPlanItem(SettingsItem itemId, boolean canUseTrainingPlan) {
        List<SettingsValidator> children = new ArrayList<>(1);

        if (canUseTrainingPlan) {
            children.add(new SettingsValidator(SettingsItem.ACTIVE_TRAINING_PLAN));
        } else {
            children.add(new SettingsValidator(SettingsItem.CREATE_TRAINING_PLAN));
        }

        return new GroupSetting(itemId, children);
    }

    /**
     * Example: features holding only CAN_USE_OFFLINE_MODE yield MY_LANGUAGES, OFFLINE_MODE,
     * SETTINGS, ABOUT, VERSION_GROUP. An empty set drops OFFLINE_MODE and leaves four ids.
     * MY_ACCOUNT is never listed here.
     */
    private List<SettingsItem> topLevelItems(Set<OfflineFeature> features) {
        List<SettingsItem> items = new ArrayList<>();

        items.add(SettingsItem.MY_LANGUAGES);

        if (features.contains(OfflineFeature.CAN_USE_TRAINING_PLAN)) {
            items.add(SettingsItem.TRAINING_PLAN);
        }

        if (features.contains(OfflineFeature.CAN_USE_OFFLINE_MODE)) {
            items.add(SettingsItem.OFFLINE_MODE);
        }

        items.add(SettingsItem.SETTINGS);
        items.add(SettingsItem.ABOUT);
        items.add(SettingsItem.VERSION_GROUP);

        return items;
    }

    @Override
    public List<SettingsValidator> loadLessons(Set<OfflineFeature> features, CourseScope courseScope, boolean canUseTutorialLesson, boolean canUseTrainingPlan) {
        return loadLessonsFor(topLevelItems(features), features, courseScope, canUseTutorialLesson, canUseTrainingPlan);
    }

    @Override
    public List<SettingsValidator> loadLessonsFor(List<SettingsItem> subItems, Set<OfflineFeature> features, CourseScope courseScope, boolean canUseTutorialLesson, boolean canUseTrainingPlan) {
        return Stream.of(subItems).map(new SettingsMapFunction(this, features, courseScope, canUseTutorialLesson, canUseTrainingPlan)).collect(CollectorUtils.toList());
    }

    @Override
    public SettingsValidator loadLesson(SettingsItem itemId, Set<OfflineFeature> features, CourseScope courseScope, boolean canUseTutorialLesson, boolean canUseTrainingPlan) {
        // A null item type throws NullPointerException at the switch; any type other than ITEM or
        // GROUP ends in SettingsException.
        switch (itemId.getType()) {
            case ITEM:
                return singleItem(itemId, features, courseScope, canUseTutorialLesson);
            case GROUP:
                return groupItem(itemId, features, courseScope, canUseTutorialLesson, canUseTrainingPlan);
            default:
                throw new SettingsException("Unsupported SettingsItemType for item: " + itemId);
        }
    }

    /**
     * Same as loadLesson, but with the item id moved to the last parameter and a raw Set, so the
     * other four values can stay fixed while the id changes from call to call.
     */
    public SettingsValidator mapItem(Set features, CourseScope courseScope, boolean canUseTutorialLesson, boolean canUseTrainingPlan, SettingsItem itemId) {
        return loadLesson(itemId, features, courseScope, canUseTutorialLesson, canUseTrainingPlan);
    }
}
