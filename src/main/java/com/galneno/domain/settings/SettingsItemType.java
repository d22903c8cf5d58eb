/*
 * Tag marking each SettingsItem entry as a single ITEM or a GROUP.
 */
package com.galneno.domain.settings;

public enum SettingsItemType {
    ITEM, GROUP
}
