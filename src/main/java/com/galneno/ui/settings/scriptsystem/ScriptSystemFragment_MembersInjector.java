/*
 * Static setters that assign each injected dependency straight to the fragment's package-visible
 * fields, one setter per field: bundle resolver, dialog factory, presenter and localizer.
 * onViewCreated and later calls read these fields, so they must be set before the fragment's view
 * is created.
 */
package com.galneno.ui.settings.scriptsystem;

import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.ResourceProvider;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;

public final class ScriptSystemFragment_MembersInjector implements MembersInjector<ScriptSystemFragment> {

    public static void injectBundleHelper(ScriptSystemFragment fragment, BundleValueResolver bundleHelper) {
        fragment.bundleHelper = bundleHelper;
    }

    public static void injectNavigator(ScriptSystemFragment fragment, DialogFactory2 navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(ScriptSystemFragment fragment, ScriptSystemPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectLocalizer(ScriptSystemFragment fragment, ResourceProvider localizer) {
        fragment.localizer = localizer;
    }
}
