package com.galneno.ui.stories.dialog;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import rosetta.ContentItem;

/**
 * Compares items by their story's unit; T must be ContentItem, or the casts throw
 * ClassCastException.
 */
public final class StoryIndexComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((ContentItem) first).item.unit, ((ContentItem) second).item.unit);

    }
}
