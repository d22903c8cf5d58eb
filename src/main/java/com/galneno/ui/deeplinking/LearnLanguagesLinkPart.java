/*
 * String resource ids for the scheme and host of the app's own link Uris; isDeepLinkUri compares
 * both against an incoming Uri.
 */
package com.galneno.ui.deeplinking;

import air.com.rosettastone.mobile.CoursePlaye.R;

public enum LearnLanguagesLinkPart {
    SCHEME(R.string.deep_link_learn_languages_scheme),
    HOST(R.string.deep_link_host);

    private final int value;

    LearnLanguagesLinkPart(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
