/*
 * Puts the ResourceProvider given by the injector into the view's fontProvider field; the
 * parameter name and the field name differ.
 */
package com.galneno.ui.view;

import com.galneno.core.utils.ResourceProvider;

import rosetta.MembersInjector;

public final class AnimatingInputView_MembersInjector implements MembersInjector<AnimatingInputView> {
  public static void injectUtils(AnimatingInputView instance, ResourceProvider utils) {
    instance.fontProvider = utils;
  }
}
