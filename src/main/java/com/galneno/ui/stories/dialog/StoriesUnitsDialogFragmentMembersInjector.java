/*
 * Static setters that assign the throttler supplier, the main scheduler and the presenter straight
 * into StoriesUnitsDialogFragment's injected fields, with no checks.
 */
package com.galneno.ui.stories.dialog;

import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

import rosetta.MembersInjector;

import rx.Scheduler;

public final class StoriesUnitsDialogFragmentMembersInjector implements
    MembersInjector<StoriesUnitsDialogFragment> {

  public static void injectUtils(StoriesUnitsDialogFragment instance,
      ThrottlerSupplier lazyRunner) {
    instance.lazyRunner = lazyRunner;
  }

  /**
   * The main_scheduler qualifier matches the named field the fragment uses to deliver its delayed
   * dismiss.
   */
  @Named(value = "main_scheduler")
  public static void injectMainScheduler(StoriesUnitsDialogFragment instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectPresenter(StoriesUnitsDialogFragment instance,
      StoriesUnitsDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
