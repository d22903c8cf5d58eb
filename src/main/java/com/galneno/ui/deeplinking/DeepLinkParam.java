/*
 * Parameter names read from a dynamic link's query; FirebaseDeepLinkProvider copies these three,
 * using namespace as the path.
 */
package com.galneno.ui.deeplinking;

public enum DeepLinkParam {
    USERNAME("username"),
    AUTH_TOKEN("authtoken"),
    NAMESPACE("namespace");

    private final String value;

    DeepLinkParam(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
