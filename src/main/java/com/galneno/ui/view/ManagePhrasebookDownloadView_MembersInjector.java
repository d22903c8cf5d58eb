/*
 * Static setters that fill a ManagePhrasebookDownloadView's collaborators after construction. The
 * DialogFactory2 goes into dialogFactory, the ManagePhrasebookPresenter into downloadPresenter,
 * and Resources into resources. The parameter names differ from those fields, so go by the
 * assignments.
 */
package com.galneno.ui.view;

import android.content.res.Resources;

import com.galneno.ui.managedownloads.ManagePhrasebookPresenter;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;

public final class ManagePhrasebookDownloadView_MembersInjector implements MembersInjector<ManagePhrasebookDownloadView> {
  public static void injectDownloadSettings(ManagePhrasebookDownloadView instance,
      DialogFactory2 downloadSettings) {
    instance.dialogFactory = downloadSettings;
  }

  public static void injectDownloadCallbacks(ManagePhrasebookDownloadView instance,
      ManagePhrasebookPresenter downloadCallbacks) {
    instance.downloadPresenter = downloadCallbacks;
  }

  public static void injectResources(ManagePhrasebookDownloadView instance, Resources resources) {
    instance.resources = resources;
  }
}
