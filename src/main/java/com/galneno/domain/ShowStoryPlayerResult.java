/*
 * Immutable value holding a language identifier and a forced-landscape flag. equals and hashCode
 * compare both fields. copy builds a new instance with the given values, and copyWithDefaults
 * fills chosen arguments from an existing instance before calling copy. getLanguageIdentifier and
 * languageId return the same field, as do both forced-landscape accessors.
 */
package com.galneno.domain;

import kotlin.jvm.internal.Intrinsics;
import rosetta.Preconditions5;

public final class ShowStoryPlayerResult {

    private final String languageIdentifier;
    private final boolean shouldStartForcedLandscape;

    public ShowStoryPlayerResult(
            String languageIdentifier,
            boolean shouldStartForcedLandscape
    ) {
        // Rejecting null here lets hashCode call languageIdentifier.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(languageIdentifier, "languageIdentifier");
        this.languageIdentifier = languageIdentifier;
        this.shouldStartForcedLandscape = shouldStartForcedLandscape;
    }

    /**
     * Copies the result, keeping the original value of each property whose bit is set in the mask.
     */
    public static ShowStoryPlayerResult copyWithDefaults(
            ShowStoryPlayerResult result,

            String languageIdentifier,

            boolean shouldStartForcedLandscape,

            int defaultsMask,

            Object marker) {

        // For example, mask 1 takes the language from result and the flag from the argument, mask
        // 2 does the reverse, and mask 3 reproduces result exactly.
        if ((defaultsMask & 1) != 0) {
            languageIdentifier = result.languageIdentifier;
        }
        if ((defaultsMask & 2) != 0) {
            shouldStartForcedLandscape = result.shouldStartForcedLandscape;
        }
        // Going through copy repeats the null check on the language identifier.
        return result.copy(languageIdentifier, shouldStartForcedLandscape);
    }

    public final String getLanguageIdentifier() {
        return languageIdentifier;
    }

    public final boolean getShouldStartForcedLandscape() {
        return shouldStartForcedLandscape;
    }

    public final ShowStoryPlayerResult copy(
            String languageIdentifier, boolean shouldStartForcedLandscape) {
        Intrinsics.checkNotNullParameter(languageIdentifier, "languageIdentifier");

        return new ShowStoryPlayerResult(languageIdentifier, shouldStartForcedLandscape);
    }

    public final String languageId() {
        return languageIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise both fields must match.
        if (this != other) {
            if (!(other instanceof ShowStoryPlayerResult)) {
                return false;
            }
            ShowStoryPlayerResult showStoryPlayerResult = (ShowStoryPlayerResult) other;
            if (!Intrinsics.areEqual(languageIdentifier, showStoryPlayerResult.languageIdentifier) ||
                    shouldStartForcedLandscape != showStoryPlayerResult.shouldStartForcedLandscape) {
                return false;
            }
        }
        return true;
    }

    public final boolean shouldStartForcedLandscape() {
        return shouldStartForcedLandscape;
    }

    @Override
    public int hashCode() {
        int i = languageIdentifier.hashCode();
        // For example, "en" hashes to 3241, so with the flag true the result is 3241 * 31 + 1 =
        // 100472.
        return i * 31 + (shouldStartForcedLandscape ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ShowStoryPlayerResult(languageIdentifier="
                + this.languageIdentifier + ", shouldStartForcedLandscapeActivity="
                + this.shouldStartForcedLandscape + ")";
    }
}
