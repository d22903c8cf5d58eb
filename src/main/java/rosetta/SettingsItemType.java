/*
 * Names the seven settings item kinds, from plain items and groups to the footer.
 */
package rosetta;

public enum SettingsItemType {
    SETTINGS_ITEM, SETTINGS_GROUP, LEARNING_LANGUAGE, SUBTITLE_ITEM, BUY_LANGUAGE, MANAGE_SUBSCRIPTIONS, FOOTER
}
