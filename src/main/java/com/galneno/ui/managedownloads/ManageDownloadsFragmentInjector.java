/*
 * Sets the manage-downloads fragment's dependencies through static methods. Each method writes one
 * field on the fragment it is given.
 */
package com.galneno.ui.managedownloads;

import com.galneno.core.utils.CollectionHelper;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;

public final class ManageDownloadsFragmentInjector implements MembersInjector<ManageDownloadsFragment> {
    /**
     * Writes the CollectionHelper into the fragment's stringResolver field.
     */
    public static void injectHandler(ManageDownloadsFragment target, CollectionHelper injectedValue) {
        target.stringResolver = injectedValue;
    }

    /**
     * Writes the DialogFactory2 into the fragment's dialogFactory field.
     */
    public static void injectImageLoader(ManageDownloadsFragment target,
            DialogFactory2 injectedValue) {
        target.dialogFactory = injectedValue;
    }

    public static void injectPresenter(ManageDownloadsFragment target,
            ManageDownloadsPresenter injectedValue) {
        target.presenter = injectedValue;
    }
}
