/*
 * Four variants of the namespace field on the sign-in screen, each pairing a title string resource
 * and a description or link-text string resource with a flag that says whether the description
 * link is shown. DEFAULT uses the plain description and hides the link; the other three show it,
 * and ORGANIZATION_IDENTIFIER and WORKSPACE also use their own titles.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

public enum LoginNamespaceType {
    DEFAULT(R.string.sign_in_namespace_title,
            R.string.sign_in_namespace_description,
            false),

    NAMESPACE(R.string.sign_in_namespace_title,
            R.string.sign_in_namespace_description_link_baseline_text,
            true),

    ORGANIZATION_IDENTIFIER(R.string.sign_in_namespace_variation_1_title,
            R.string.sign_in_namespace_description_link_variation_1_text,
            true),

    WORKSPACE(R.string.sign_in_namespace_variation_2_title,
            R.string.sign_in_namespace_description_link_variation_2_text,
            true);

    /**
     * Both int fields hold R.string resource IDs, not text, so they must be resolved through
     * Android resources before display.
     */
    private final int namespaceTitle;
    private final int nameSpaceDescriptionLinkText;
    private final boolean shouldDisplayNamespaceDescriptionLink;

    LoginNamespaceType(int namespaceTitle, int nameSpaceDescriptionLinkText, boolean shouldDisplayNamespaceDescriptionLink) {
        this.namespaceTitle = namespaceTitle;
        this.nameSpaceDescriptionLinkText = nameSpaceDescriptionLinkText;
        this.shouldDisplayNamespaceDescriptionLink = shouldDisplayNamespaceDescriptionLink;
    }

    public final int getNameSpaceDescriptionLinkText() {
        return nameSpaceDescriptionLinkText;
    }

    public final int getNamespaceTitle() {
        return namespaceTitle;
    }

    public final boolean getShouldDisplayNamespaceDescriptionLink() {
        return shouldDisplayNamespaceDescriptionLink;
    }
}
