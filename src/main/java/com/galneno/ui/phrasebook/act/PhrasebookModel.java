/*
 * Contract for the phrasebook screen's model: the current topic, a phrase filter, an id, and a
 * read-only loading flag.
 */
package com.galneno.ui.phrasebook.act;

import com.galneno.ui.phrasebook.PhrasebookData;
import com.galneno.ui.phrasebook.PhrasebookPhrase;

public interface PhrasebookModel {
    PhrasebookData getCurrentTopic();

    void setCurrentTopic(PhrasebookData current);

    boolean isLoading();

    PhrasebookPhrase getFilter();

    void setFilter(PhrasebookPhrase filter);

    long getId();

    void setId(long id);
}
