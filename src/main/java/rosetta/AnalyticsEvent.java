/*
 * Closed set of 23 event constants whose logged name is the string passed to the constructor and
 * read back through getValue.
 */
package rosetta;

/**
 * The Braze custom events, each with the event name it is logged under.
 */
public enum AnalyticsEvent {
    /**
     * Constants are in alphabetical order; inserting one shifts the ordinals of those after it.
     */
    APPLICATION_FIRST_LAUNCH("Application_First_Launch"),
    APPLICATION_LAUNCH("Application_Launch"),
    AUDIO_ONLY_LESSON_TAPPED("Audio_Only_Lesson_Tapped"),
    CART_ABANDONED("Cart_Abandoned"),
    COURSE_SELECTED("Course_Selected"),
    DETAILED_PROGRESS_MILESTONE("Detailed_Progress_Milestone"),
    EXTENDED_LEARNING_SELECTED("Extended_Learning_Selected"),
    EXTENDED_LEARNING_STARTED("Extended_Learning_Started"),
    HOME_SCREEN_VIEWED("Home_Screen_Viewed"),
    LEAD_CAPTURED("Lead_Captured"),
    ONDEMAND_VIDEO_DETAILS_VIEWED("Ondemand_Video_Details_Viewed"),
    ONDEMAND_VIDEO_EXITED("Ondemand_Video_Exited"),
    ONDEMAND_VIDEO_STARTED("Ondemand_Video_Started"),
    PHRASEBOOK_TOPIC_TAPPED("Phrasebook_Topic_Tapped"),
    PROGRESS_MILESTONE("Progress_Milestone"),
    PURCHASE_BUTTON_CLICKED("Purchase_Button_Clicked"),
    PURCHASE_COMPLETE("Purchase_Complete"),
    PURCHASE_ERROR("Purchase_Error"),
    RATE_APP_BUTTON_TAPPED("Rate_App_Button_Tapped"),
    STORY_SELECTED("Story_Selected"),
    TRAINING_PLAN_MILESTONE("Training_Plan_Milestone"),
    TRAINING_PLAN_STARTED("Training_Plan_Started"),
    UNIT_OVERVIEW_VIEWED("Unit_Overview_Viewed");

    /**
     * The value is mixed-case while name() is upper-case, so STORY_SELECTED logs as Story_Selected
     * only through getValue; name() and toString() give STORY_SELECTED.
     */
    private final String value;

    AnalyticsEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
