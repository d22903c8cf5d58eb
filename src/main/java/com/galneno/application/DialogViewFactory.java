/*
 * Assembles a DialogView from a BackgroundGuard, DownloadNotificationStrings, a
 * PendingActionProvider and a ForegroundMonitor. The factory holds the NotificationModule and one
 * Provider for each of the four. get() resolves all four and hands them to the static
 * provideDialogView, which builds the view with module.createActivityRouter and passes it to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import com.galneno.core.foreground_monitor.ForegroundMonitor;

import javax.inject.Provider;

import rosetta.DownloadNotificationStrings;
import rosetta.BackgroundGuard;
import rosetta.DialogView;
import rosetta.PendingActionProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class DialogViewFactory implements Factory<DialogView> {
   private final NotificationModule module;
   private final Provider<BackgroundGuard> firstProvider;
   private final Provider<ForegroundMonitor> foregroundProvider;
   private final Provider<DownloadNotificationStrings> secondProvider;
   private final Provider<PendingActionProvider> thirdProvider;

   /**
    * The ForegroundMonitor provider comes last here and is stored in foregroundProvider, not in a
    * numbered field. authenticationProvider supplies the strings and authenticationStorageProvider
    * supplies the PendingActionProvider.
    */
   public DialogViewFactory(NotificationModule module, Provider<BackgroundGuard> backgroundGuardProvider,
                            Provider<DownloadNotificationStrings> authenticationProvider,
                            Provider<PendingActionProvider> authenticationStorageProvider,
                            Provider<ForegroundMonitor> foregroundMonitorProvider) {
      this.module = module;
      this.firstProvider = backgroundGuardProvider;
      this.secondProvider = authenticationProvider;
      this.thirdProvider = authenticationStorageProvider;
      this.foregroundProvider = foregroundMonitorProvider;
   }

   public static DialogViewFactory create(NotificationModule module, Provider<BackgroundGuard> provider,
                                          Provider<DownloadNotificationStrings> provider1, Provider<PendingActionProvider> provider2, Provider<ForegroundMonitor> provider3) {
      return new DialogViewFactory(module, provider, provider1, provider2, provider3);
   }

   public static DialogView provideDialogView(NotificationModule module, BackgroundGuard backgroundGuard, DownloadNotificationStrings auth, PendingActionProvider storage, ForegroundMonitor foregroundMonitor) {
      DialogView res = module.createActivityRouter(backgroundGuard, auth, storage, foregroundMonitor);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public DialogView get() {
      // Arguments must match provideDialogView's order: guard, strings, pending actions, then the
      // foreground monitor, which is resolved last.
      return provideDialogView(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(),
         foregroundProvider.get());
   }
}
