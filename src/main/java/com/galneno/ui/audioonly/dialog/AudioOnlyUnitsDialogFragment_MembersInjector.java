/*
 * Writes the three injected dependencies of the units dialog fragment straight into its
 * package-private fields, one static method per field.
 */
package com.galneno.ui.audioonly.dialog;

import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

import rosetta.MembersInjector;

import rx.Scheduler;

public final class AudioOnlyUnitsDialogFragment_MembersInjector implements MembersInjector<AudioOnlyUnitsDialogFragment> {
    public static void injectExitHandler(final AudioOnlyUnitsDialogFragment target, final ThrottlerSupplier exitHandler) {

        target.exitHandler = exitHandler;
    }

    /**
     * The qualifier matches the one on the fragment field, so the scheduler bound under that name
     * is the one supplied.
     */
    @Named("main_scheduler")
    public static void injectMainScheduler(final AudioOnlyUnitsDialogFragment target, final Scheduler mainScheduler) {

        target.mainScheduler = mainScheduler;
    }

    public static void injectPresenter(final AudioOnlyUnitsDialogFragment target, final AudioOnlyUnitsDialogPresenter presenter) {

        target.presenter = presenter;
    }
}
