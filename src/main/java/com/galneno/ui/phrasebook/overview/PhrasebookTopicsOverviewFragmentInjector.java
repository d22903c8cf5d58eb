/*
 * Static setters, one for each @Inject field of PhrasebookTopicsOverviewFragment, each assigning
 * the given dependency to the target field. The @Named qualifiers on the setters match those on
 * the fields.
 */
package com.galneno.ui.phrasebook.overview;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

import rosetta.DialogFactory2;
import rosetta.ImageLoader;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;

import rx.Scheduler;

public final class PhrasebookTopicsOverviewFragmentInjector implements MembersInjector<PhrasebookTopicsOverviewFragment> {
    /**
     * The fragment's injected fields are package-private, so these setters only compile from the
     * same package.
     */
    public static void injectMainThreadProvider(PhrasebookTopicsOverviewFragment target, ThrottlerSupplier threadProvider) {
        target.mainThreadProvider = threadProvider;
    }

    public static void injectDialogFactory(PhrasebookTopicsOverviewFragment target, DialogFactory2 factory) {
        target.dialogFactory = factory;
    }

    @Named("BASE_RESOURCE_LOADER")
    public static void injectResourceLoader(PhrasebookTopicsOverviewFragment target, ImageLoader loader) {
        target.resourceLoader = loader;
    }

    @Named("main_scheduler")
    public static void injectMainScheduler(PhrasebookTopicsOverviewFragment target, Scheduler scheduler) {
        target.mainScheduler = scheduler;
    }

    /**
     * Must run before onViewCreated, which calls attachView on this presenter.
     */
    public static void injectPresenter(PhrasebookTopicsOverviewFragment target, PhrasebookTopicsOverviewPresenter presenter) {
        target.presenter = presenter;
    }

    @Named("phrasebook_grid")
    public static void injectGridLayoutManager(PhrasebookTopicsOverviewFragment target, GridLayoutManager manager) {
        target.gridLayoutManager = manager;
    }

    public static void injectVisibilityHelper(PhrasebookTopicsOverviewFragment target, TransitionHelper visibilityHelper) {
        target.visibilityHelper = visibilityHelper;
    }
}
