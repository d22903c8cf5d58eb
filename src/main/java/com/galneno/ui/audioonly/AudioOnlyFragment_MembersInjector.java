/*
 * Static helpers that each assign one injected dependency to a field of AudioOnlyFragment; the
 * injector keeps no state of its own, and each field is set only when its method is called.
 */
package com.galneno.ui.audioonly;

import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class AudioOnlyFragment_MembersInjector implements MembersInjector<AudioOnlyFragment> {
  public static void injectUtils(AudioOnlyFragment instance, ThrottlerSupplier uiThreadRunner) {
    instance.uiThreadRunner = uiThreadRunner;
  }

  public static void injectDialogHelper(AudioOnlyFragment instance, DialogFactory2 resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectPresenter(AudioOnlyFragment instance, AudioOnlyPresenter presenter) {
    instance.presenter5 = presenter;
  }

  public static void injectLayoutHelper(AudioOnlyFragment instance, TransitionHelper viewAnimator) {
    instance.viewAnimator = viewAnimator;
  }
}
