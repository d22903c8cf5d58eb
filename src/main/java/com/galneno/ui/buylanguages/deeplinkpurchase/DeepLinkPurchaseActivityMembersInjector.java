/*
 * Static setters that each write one dependency straight into the activity's public injected
 * fields; until all three have been set, the activity's matching getters throw when called.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import rosetta.DialogFactory2;
import rosetta.ErrorDialogProvider;
import rosetta.MembersInjector;

public final class DeepLinkPurchaseActivityMembersInjector implements MembersInjector<DeepLinkPurchaseActivity> {
  public static void setPresenter(DeepLinkPurchaseActivity instance, DeepLinkPurchasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDialogs(DeepLinkPurchaseActivity instance, DialogFactory2 dialogs) {
    instance.dialogs = dialogs;
  }

  public static void setDisplayMessageMapper(DeepLinkPurchaseActivity instance,
                                             ErrorDialogProvider displayMessageMapper) {
    instance.displayMessageMapper = displayMessageMapper;
  }
}
