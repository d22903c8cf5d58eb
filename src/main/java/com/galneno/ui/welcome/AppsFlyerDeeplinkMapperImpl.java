/*
 * Converts a DeeplinkCredentials record into DeepLinkData. The record's deeplink path becomes the
 * path, and its username, auth token and namespace go into the parameter map.
 */
package com.galneno.ui.welcome;

import com.galneno.ui.deeplinking.DeepLinkData;

import kotlin.TuplesKt;

import rosetta.DeeplinkCredentials;
import kotlin.collections.MapsKt;

public final class AppsFlyerDeeplinkMapperImpl implements AppsFlyerDeeplinkMapper {

    @Override
    public DeepLinkData toDeeplink(DeeplinkCredentials appsFlyerDeeplinkData) {
        return new DeepLinkData(
                appsFlyerDeeplinkData.getDeeplinkPath(),
                MapsKt.mapOf(
                    TuplesKt.to("username", appsFlyerDeeplinkData.getUsername()),
                    TuplesKt.to("authToken", appsFlyerDeeplinkData.getAuthToken()),
                    TuplesKt.to("namespace", appsFlyerDeeplinkData.getNamespace())
                )
        );
    }
}
