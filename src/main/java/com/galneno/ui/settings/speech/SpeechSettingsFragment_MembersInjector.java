/*
 * Copies collaborators into fields of a SpeechSettingsFragment, with one static method per field.
 * Each method writes one field and does nothing else. The method names do not match the fields
 * they set: injectNavigator sets presenter and injectSpeechManager sets viewAnimator. Pick the
 * method by the field it writes.
 */
package com.galneno.ui.settings.speech;

import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class SpeechSettingsFragment_MembersInjector
        implements MembersInjector<SpeechSettingsFragment> {

    public static void injectNavigator(final SpeechSettingsFragment instance,
                                       final SpeechSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSpeechManager(final SpeechSettingsFragment instance,
                                           final TransitionHelper viewAnimator) {
        instance.viewAnimator = viewAnimator;
    }

    public static void injectPreferences(final SpeechSettingsFragment instance,
                                         final BundleValueResolver bundleReader) {
        instance.bundleReader = bundleReader;
    }

    /**
     * Stores the ThrottlerSupplier in singleProvider. There is no null check, so passing null
     * clears the field.
     */
    public static void injectLocaleHelper(final SpeechSettingsFragment instance,
                                          final ThrottlerSupplier singleProvider) {
        instance.singleProvider = singleProvider;
    }

    /**
     * Stores the DialogFactory2 in speechRecognitionManager. Like the other methods, it overwrites
     * any earlier value.
     */
    public static void injectSpeechPresenter(final SpeechSettingsFragment instance,
                                             final DialogFactory2 speechRecognitionManager) {
        instance.speechRecognitionManager = speechRecognitionManager;
    }
}
