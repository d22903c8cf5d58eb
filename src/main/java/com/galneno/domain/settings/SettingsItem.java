/*
 * Fixed catalogue of settings entries, each tagged at construction as a GROUP or an ITEM;
 * SettingsException.validateItemType can check that tag against the types a caller allows.
 */
package com.galneno.domain.settings;

public enum SettingsItem {

    /**
     * The nine GROUP constants are declared first, so they hold ordinals 0 to 8 and lead values();
     * moving them changes both.
     */
    OFFLINE_MODE(SettingsItemType.GROUP), MY_ACCOUNT(SettingsItemType.GROUP), SETTINGS(SettingsItemType.GROUP),
    ABOUT(SettingsItemType.GROUP), MY_LANGUAGES(SettingsItemType.GROUP), LEARNING_FOCUS(SettingsItemType.GROUP),
    VERSION_GROUP(SettingsItemType.GROUP), TRAINING_PLAN(SettingsItemType.GROUP), DEBUG(SettingsItemType.GROUP),

    /**
     * The remaining twenty-nine constants are ITEM entries; any new constant must pass its type to
     * the constructor.
     */
    WOLF_BREAD_SAMPLES(SettingsItemType.ITEM), MANAGE_DOWNLOADS(SettingsItemType.ITEM),
    EDIT_PROFILE(SettingsItemType.ITEM), CHANGE_PASSWORD(SettingsItemType.ITEM),
    SPEECH_SETTINGS(SettingsItemType.ITEM), SPEECH_SETTINGS_ALL(SettingsItemType.ITEM),
    SPEECH_SETTINGS_JUST_VOICE_TYPE(SettingsItemType.ITEM), LESSON_SETTINGS(SettingsItemType.ITEM),
    LESSON_SETTINGS_CURRICULUM_PER_COURSE(SettingsItemType.ITEM),
    LESSON_SETTINGS_CURRICULUM_FOR_ALL_COURSES(SettingsItemType.ITEM),
    LESSON_SETTINGS_WITHOUT_CHOOSING_CURRICULUM(SettingsItemType.ITEM),
    RESET_FIRST_TIME_TIPS(SettingsItemType.ITEM), ABOUT_ROSETTA_STONE(SettingsItemType.ITEM),
    REFER_A_FRIEND(SettingsItemType.ITEM), HELP_AND_SUPPORT(SettingsItemType.ITEM),
    SEND_FEEDBACK(SettingsItemType.ITEM), FAQ(SettingsItemType.ITEM),
    VERSION(SettingsItemType.ITEM), MANAGE_SUBSCRIPTIONS(SettingsItemType.ITEM),
    BUY_LANGUAGE(SettingsItemType.ITEM), SELECT_LEARNING_LANGUAGE(SettingsItemType.ITEM),
    LEARNING_LANGUAGE_NON_SELECTABLE(SettingsItemType.ITEM), ENJOY_LEARNING_WITH_US(SettingsItemType.ITEM),
    TERMS_OF_USE(SettingsItemType.ITEM), PRIVACY_POLICY(SettingsItemType.ITEM),
    DO_NOT_SELL_MY_INFORMATION(SettingsItemType.ITEM),CREATE_TRAINING_PLAN(SettingsItemType.ITEM),
    ACTIVE_TRAINING_PLAN(SettingsItemType.ITEM),FEATURE_TOGGLES(SettingsItemType.ITEM);

    /**
     * Public and final, so reading it directly or through getType gives the same result.
     */
    public final SettingsItemType type;

    SettingsItem(SettingsItemType type) {
        this.type = type;
    }

    /**
     * Returns the tag given at declaration, which never changes afterwards.
     */
    public SettingsItemType getType() {
        return type;
    }

}
