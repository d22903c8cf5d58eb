/*
 * Reports whether offline mode is available by zipping the language-enabled check with the user's
 * capability set. canUseOffline returns true only when that check is false and the set includes
 * CAN_USE_OFFLINE_MODE.
 */
package com.galneno.domain.interactor;

import java.util.Set;

import rosetta.OfflineFeature;

import rx.Single;

public final class OfflineModeGate {

    private final LanguageEnabledChecker offlineSettings;
    private final UserCapabilityInteractor user;

    public OfflineModeGate(LanguageEnabledChecker offlineSettings,
                           UserCapabilityInteractor user) {
        this.offlineSettings = offlineSettings;
        this.user = user;
    }

    public Single<Boolean> isOfflineAvailable() {
        return Single.zip(
                offlineSettings.checkEnabled(),
                user.loadCapabilities(),
                this::canUseOffline
        );
    }

    boolean canUseOffline(boolean offlineEnabled, Set<OfflineFeature> capableFeatures) {
        // E.g. false from checkEnabled with CAN_USE_OFFLINE_MODE present gives true; true from
        // checkEnabled gives false whatever the capabilities.
        return !offlineEnabled && capableFeatures.contains(OfflineFeature.CAN_USE_OFFLINE_MODE);
    }

}
