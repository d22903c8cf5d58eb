/*
 * Fixed int constants under flag-style names, kept in a final class and read statically; nothing
 * computes these values.
 */
package com.galneno.core;

public final class Flags {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int enable_system_alarm_service_default = 0x7f050004;
    public static final int enable_system_job_service_default = 0x7f050005;
    public static final int is_landscape = 0x7f050006;
    public static final int is_tablet = 0x7f050008;
    public static final int workmanager_test_configuration = 0x7f05000b;
}
