/*
 * Immutable value holding one topic's position, display label and item count; its fields are
 * public and final and are set once by the constructor.
 */
package com.galneno.ui.phrasebook.overview;

public final class PhrasebookTopicSummary {
    public final int index;
    public final String label;
    public final int count;

    // The code argument is not stored.
    public PhrasebookTopicSummary(String code, int index, String label, int count) {
        this.index = index;
        this.label = label;
        this.count = count;
    }
}
