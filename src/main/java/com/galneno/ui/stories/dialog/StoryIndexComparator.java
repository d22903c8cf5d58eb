package com.galneno.ui.stories.dialog;

import java.util.Comparator;

import rosetta.ContentItem;
import rosetta.v85;

/**
 * Compares items by storyDescriptor.unitNumber; T must be ContentItem, or the casts throw
 * ClassCastException.
 */
public final class StoryIndexComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return v85.a(((ContentItem) first).storyDescriptor.unitNumber, ((ContentItem) second).storyDescriptor.unitNumber);

    }
}
