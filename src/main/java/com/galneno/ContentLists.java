/*
 * Exposes a fixed one-item list holding the conversation practice feature flag. The list is
 * created once at class load and the same instance is returned to every caller, whether through
 * the static getter or through Companion.
 */
package com.galneno;

import java.util.List;

import rosetta.ConversationPracticeHolder;
import rosetta.FeatureFlag;
import kotlin.collections.CollectionsKt;

public final class ContentLists {
    public static final ContentListsCompanion Companion = new ContentListsCompanion();
    private static final List<FeatureFlag> defaultItems = CollectionsKt.listOf(ConversationPracticeHolder.Companion.getConversationPractice());

    public static final class ContentListsCompanion {
        private ContentListsCompanion() {
        }

        public final List<FeatureFlag> getItems() {
            return ContentLists.getItems();
        }
    }

    public static final List getItems() {
        return defaultItems;
    }
}
