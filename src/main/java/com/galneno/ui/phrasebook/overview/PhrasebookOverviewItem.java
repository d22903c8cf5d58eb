package com.galneno.ui.phrasebook.overview;

/**
 * One phrasebook topic as the overview lists it: its id (name), key and icon resource, localized
 * title, the phrases-count label, whether it is available to the user, and how many of its phrases
 * are done out of all.
 */
public final class PhrasebookOverviewItem {
    public final String name;
    public final String key;
    public final String resource;
    public final String title;
    public final String phrasesCount;
    public final boolean available;
    public final int completedPhrasesCount;
    public final int totalPhrases;
    /** Set on the item that offers buying all lessons instead of opening a topic. */
    public final boolean isBuyAll;

    public PhrasebookOverviewItem(String name, String key, String resource, String title, String phrasesCount,
                                  boolean available, int completedPhrasesCount, int totalPhrases) {
        this.name = name;
        this.key = key;
        this.resource = resource;
        this.title = title;
        this.phrasesCount = phrasesCount;
        this.available = available;
        this.completedPhrasesCount = completedPhrasesCount;
        this.totalPhrases = totalPhrases;
        this.isBuyAll = false;
    }
}
