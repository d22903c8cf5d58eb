/*
 * Gives the code one place to reach view id resources: each field copies the value of the R.id
 * field with the same name from this package's generated R when the class initializes. Because R
 * is resolved in package com.galneno with no import, names such as content or title refer to the
 * app's own ids, not to the platform's android.R.id entries. The fields run in case-insensitive
 * alphabetical order.
 */
package com.galneno;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class ViewIds {
    /**
     * Field names must match the resource names exactly, including snake_case ones like these,
     * because each initializer reads R.id under the same name.
     */
    public static final int active_plan_settings_delete_plan_text = R.id.active_plan_settings_delete_plan_text;
    public static final int active_plan_settings_full_plan_text = R.id.active_plan_settings_full_plan_text;
    public static final int active_plan_settings_header_text = R.id.active_plan_settings_header_text;
    public static final int active_plan_settings_reminder_text = R.id.active_plan_settings_reminder_text;
    public static final int active_plan_settings_set_reminder_text = R.id.active_plan_settings_set_reminder_text;
    /**
     * This camelCase id is a separate resource from the snake_case active_plan_settings group
     * above, even though it sits on the same screen by name.
     */
    public static final int activePlanSettingsReminderCaptionText = R.id.activePlanSettingsReminderCaptionText;
    public static final int btnIntroVideo = R.id.btnIntroVideo;
    public static final int closeButton = R.id.closeButton;
    public static final int completedActivitiesStatus = R.id.completedActivitiesStatus;
    public static final int completedLanguagePlanMessageSubtitle = R.id.completedLanguagePlanMessageSubtitle;
    public static final int completedLanguagePlanMessageTitle = R.id.completedLanguagePlanMessageTitle;
    public static final int congratulationsMessageTextView = R.id.congratulationsMessageTextView;
    public static final int congratulationsTextView = R.id.congratulationsTextView;
    /**
     * container, content and contentContainer are three distinct resource names and so three
     * distinct fields; they are not aliases of one another.
     */
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentContainer = R.id.contentContainer;
    public static final int continueButton = R.id.continueButton;
    public static final int daysDuration = R.id.daysDuration;
    public static final int description = R.id.description;
    public static final int featureToggleName = R.id.featureToggleName;
    public static final int featureToggleSwitch = R.id.featureToggleSwitch;
    public static final int freeOption = R.id.freeOption;
    public static final int image = R.id.image;
    public static final int languageImage = R.id.languageImage;
    public static final int languageName = R.id.languageName;
    public static final int languagePickerImageView = R.id.languagePickerImageView;
    public static final int languagePickerTextView = R.id.languagePickerTextView;
    /**
     * The learningItem ids, from here through learningItemNumber, name the views of one
     * learning-item layout, kept together by the shared prefix.
     */
    public static final int learningItemAvailableForDownloadIcon = R.id.learningItemAvailableForDownloadIcon;
    public static final int learningItemCardView = R.id.learningItemCardView;
    public static final int learningItemCompletionStatusIcon = R.id.learningItemCompletionStatusIcon;
    public static final int learningItemDownloadInProgressIndicator = R.id.learningItemDownloadInProgressIndicator;
    public static final int learningItemFooterLabel = R.id.learningItemFooterLabel;
    public static final int learningItemHeaderLabel = R.id.learningItemHeaderLabel;
    public static final int learningItemIcon = R.id.learningItemIcon;
    public static final int learningItemIconBackground = R.id.learningItemIconBackground;
    public static final int learningItemImage = R.id.learningItemImage;
    public static final int learningItemLockedIcon = R.id.learningItemLockedIcon;
    public static final int learningItemName = R.id.learningItemName;
    public static final int learningItemNumber = R.id.learningItemNumber;
    public static final int levelIcon = R.id.levelIcon;
    public static final int levelText = R.id.levelText;
    /**
     * loading_indicator and loadingIndicator are two resource names that differ only in spelling;
     * each reads its own R.id field, so a layout must use the one its code looks up.
     */
    public static final int loading_indicator = R.id.loading_indicator;
    public static final int loadingIndicator = R.id.loadingIndicator;
    public static final int loadingView = R.id.loadingView;
    public static final int minutesDuration = R.id.minutesDuration;
    public static final int numberOfCompletedActivities = R.id.numberOfCompletedActivities;
    public static final int paidOption = R.id.paidOption;
    public static final int productBadge = R.id.productBadge;
    public static final int progressBar = R.id.progressBar;
    public static final int purposeText = R.id.purposeText;
    public static final int recommendedLessonBorder = R.id.recommendedLessonBorder;
    public static final int skipButton = R.id.skipButton;
    public static final int startButton = R.id.startButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int textBody = R.id.textBody;
    public static final int textHeader = R.id.textHeader;
    /**
     * title and titleText are separate ids; renaming either in a layout requires renaming the
     * matching field here.
     */
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    /**
     * trainingPlanGoalImage sorts before trainingPlanGoalsContainer and trainingPlanGoalTitle
     * because the comparison ignores case letter by letter: I, then S, then T.
     */
    public static final int trainingPlanGoalImage = R.id.trainingPlanGoalImage;
    public static final int trainingPlanGoalsContainer = R.id.trainingPlanGoalsContainer;
    public static final int trainingPlanGoalTitle = R.id.trainingPlanGoalTitle;
    public static final int trainingPlanViewPager = R.id.trainingPlanViewPager;
    public static final int universalMediaController = R.id.universalMediaController;
    public static final int unlimitedLanguagesLabel = R.id.unlimitedLanguagesLabel;
    public static final int unlimitedLanguagesLabelBackground = R.id.unlimitedLanguagesLabelBackground;
    /**
     * Ids with a numeric suffix, like BulletText1, keep the digit in both the resource name and
     * the field name.
     */
    public static final int vanishingFreeTrialFreeOptionBulletText1 = R.id.vanishingFreeTrialFreeOptionBulletText1;
    public static final int vanishingFreeTrialFullOptionTitle = R.id.vanishingFreeTrialFullOptionTitle;
    public static final int videoContainer = R.id.videoContainer;
    public static final int videoView = R.id.videoView;
    public static final int webView = R.id.webView;
    public static final int weeksDuration = R.id.weeksDuration;
    /**
     * A new id goes in its alphabetical place with a field name equal to its resource name.
     */
    public static final int whatsNextButton = R.id.whatsNextButton;

    /**
     * No instances are made; the class only holds static fields.
     */
    private ViewIds() {
    }
}
