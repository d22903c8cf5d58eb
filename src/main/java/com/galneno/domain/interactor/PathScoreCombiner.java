/*
 * Func4 adapter that passes four emitted values, together with the captured SettingsItem, to
 * settingsLoader.buildSettings.
 */
package com.galneno.domain.interactor;

import java.util.Set;

import com.galneno.domain.settings.SettingsItem;

import rosetta.CourseScope;

import rx.functions.Func4;

public final class PathScoreCombiner implements Func4 {
    public PathScoreCombiner(SettingsLoader settingsLoader,
                             SettingsItem settingsItem) {
        this.settingsLoader = settingsLoader;
        this.settingsItem = settingsItem;
    }

    @Override
    public final Object call(Object first, Object second, Object third, Object fourth) {
        // The casts fix the input order as a Set, a CourseScope and two Booleans, so the sources
        // must be combined in that order or a ClassCastException follows.
        return settingsLoader.buildSettings(settingsItem, (Set) first, (CourseScope) second, (Boolean) third, (Boolean) fourth);
    }

    public final SettingsLoader settingsLoader;
    public final SettingsItem settingsItem;
}
