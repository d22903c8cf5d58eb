/*
 * Holds the string resource ids for the scheme and host of attribution links; DeepLinkParserImpl
 * resolves HOST to match a link's host.
 */
package com.galneno.ui.deeplinking;

import air.com.rosettastone.mobile.CoursePlaye.R;

public enum AppsFlyerLinkPart {
    SCHEME(R.string.apps_flyer_deep_link_scheme),
    HOST(R.string.apps_flyer_deep_link_host);

    private final int value;

    AppsFlyerLinkPart(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
