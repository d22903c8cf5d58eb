/*
 * Declares how a deeplink credentials record is turned into the app's DeepLinkData.
 */
package com.galneno.ui.welcome;

import com.galneno.ui.deeplinking.DeepLinkData;

import rosetta.DeeplinkCredentials;

public interface AppsFlyerDeeplinkMapper {

    DeepLinkData toDeeplink(DeeplinkCredentials appsFlyerDeeplinkData);
}
