/*
 * Static setters that write the three @Inject fields of LevelIntroFragment directly. They depend
 * on those fields being package-private in this package. Each call overwrites one field, and the
 * calls can come in any order.
 */
package com.galneno.ui.units.levelintro;

import android.view.WindowManager;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;

public final class LevelIntroFragmentMembersInjector implements MembersInjector<LevelIntroFragment> {
    public static void injectErrorDialogHelper(final LevelIntroFragment instance, final DialogFactory2 errorDialogHelper) {
        instance.errorDialogHelper = errorDialogHelper;
    }

    public static void injectPresenter(final LevelIntroFragment instance, final LevelIntroPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectWindowManager(final LevelIntroFragment instance, final WindowManager windowManager) {
        instance.windowManager = windowManager;
    }
}
