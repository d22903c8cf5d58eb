/*
 * Supplies the phrasebook state, if one is available, as an Optional3.
 */
package com.galneno.ui.phrasebook.act;

import rosetta.Optional3;

public interface PhrasebookStateProvider {

    Optional3<PhrasebookState> get();
}
