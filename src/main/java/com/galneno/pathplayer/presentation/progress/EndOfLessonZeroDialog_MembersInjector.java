/*
 * Stores an injected EndOfLessonZeroPresenter and ResourceProvider into the dialog's
 * package-visible presenter3 and stringProvider fields, with one static method per field.
 */
package com.galneno.pathplayer.presentation.progress;

import com.galneno.core.utils.ResourceProvider;

import rosetta.MembersInjector;

public final class EndOfLessonZeroDialog_MembersInjector implements MembersInjector<EndOfLessonZeroDialog> {
  public static void injectPresenter(EndOfLessonZeroDialog instance, EndOfLessonZeroPresenter presenter) {
    instance.presenter3 = presenter;
  }
  public static void injectStringProvider(EndOfLessonZeroDialog instance, ResourceProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
