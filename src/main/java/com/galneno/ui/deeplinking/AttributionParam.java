/*
 * Keys read from attribution data: a direct activity path, or a link whose query carries that
 * path.
 */
package com.galneno.ui.deeplinking;

public enum AttributionParam {
    ACTIVITY_PATH("af_dp"),
    ATTRIBUTION_LINK("link");

    private final String value;

    AttributionParam(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
