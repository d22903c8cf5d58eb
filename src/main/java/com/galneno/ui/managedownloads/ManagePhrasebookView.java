/*
 * Phrasebook view that can also show whether the phrasebook is available offline.
 */
package com.galneno.ui.managedownloads;

import rosetta.BasePhrasebookView;

public interface ManagePhrasebookView extends BasePhrasebookView {
    void setPhrasebookAvailableOfflineState(boolean availableOffline);
}
