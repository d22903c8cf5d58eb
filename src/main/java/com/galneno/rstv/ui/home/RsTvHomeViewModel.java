/*
 * Immutable home-screen model that pairs a list of topic view models with the language identifier
 * they were built for, compared by value on both fields. A shared EMPTY instance, reached through
 * Companion.getEmpty, has no topics and an empty identifier. The presenter treats it as no content
 * and skips rendering it.
 */
package com.galneno.rstv.ui.home;

import java.util.List;

import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;
import rosetta.TopicViewModel;
import kotlin.collections.CollectionsKt;

public final class RsTvHomeViewModel {
    public static final Companion Companion = new Companion(null);
    private final List<TopicViewModel> topics;
    private final String languageIdentifier;

    public static final class Companion {

        public final RsTvHomeViewModel getEmpty() {
            return RsTvHomeViewModel.EMPTY;
        }

        public Companion(DefaultArgsMarker defaultArgsMarker){
            this();
        }

        private Companion() {
        }

    }
    /**
     * Both arguments must be non-null. The list reference is stored as given, not copied.
     */
    public RsTvHomeViewModel(List<TopicViewModel> topics, final String languageIdentifier) {
        Preconditions5.checkNotNullParameter(topics, "topics");
        Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
        this.topics = topics;
        this.languageIdentifier = languageIdentifier;
    }

    /**
     * Declared after Companion, but getEmpty reads it only when called, by which point class
     * initialization has set it.
     */
    private static final RsTvHomeViewModel EMPTY = new RsTvHomeViewModel(CollectionsKt.emptyList(), "");

    public final List<TopicViewModel> getTopics() {
        return topics;
    }

    public final String getLanguageIdentifier() {
        return languageIdentifier;
    }

    /**
     * Value equality over topics and language identifier, so any separately built model with empty
     * topics and an empty identifier equals EMPTY.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof RsTvHomeViewModel)) return false;
        RsTvHomeViewModel rsTvHomeViewModel = (RsTvHomeViewModel)other;
        if(!Preconditions5.areEqual(topics, rsTvHomeViewModel.topics)) return false;
        if (!Preconditions5.areEqual(languageIdentifier, rsTvHomeViewModel.languageIdentifier)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, keeping the hash consistent with it.
        return topics.hashCode() * 31 + languageIdentifier.hashCode();
    }

    @Override
    public String toString() {
        return "RsTvHomeViewModel(topics=" + topics + ", languageIdentifier=" + languageIdentifier + ")";
    }
}
