/*
 * Static setters that the injector calls to fill a ManageDownloadView. The ImageSlotListener goes
 * into imageLoader and the ResourceProvider into resourceUtils, whatever the parameters are named.
 */
package com.galneno.ui.view;

import com.galneno.core.utils.ResourceProvider;

import rosetta.ImageSlotListener;
import rosetta.MembersInjector;

public final class ManageDownloadView_MembersInjector<ViewModel> implements MembersInjector<ManageDownloadView<ViewModel>> {
  public static <ViewModel> void injectViewModel(ManageDownloadView<ViewModel> instance, ImageSlotListener viewModel) {
    instance.imageLoader = viewModel;
  }

  public static <ViewModel> void injectUtils(ManageDownloadView<ViewModel> instance,
      ResourceProvider utils) {
    instance.resourceUtils = utils;
  }
}
