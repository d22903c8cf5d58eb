/*
 * Assigns a LessonSettingsFragment's dependencies, one static method per field. Each method simply
 * overwrites its field with no null check, so the last call wins.
 */
package com.galneno.ui.settings.lesson;

import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;

public final class LessonSettingsFragment_MembersInjector
        implements MembersInjector<LessonSettingsFragment> {

    public static void injectUtils(
            LessonSettingsFragment instance, ThrottlerSupplier presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectViewUtils(
            LessonSettingsFragment instance, BundleValueResolver savedStateReader) {
        instance.savedStateReader = savedStateReader;
    }

    public static void injectNavigator(LessonSettingsFragment instance, DialogFactory2 sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectPresenter(
            LessonSettingsFragment instance, LessonSettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
