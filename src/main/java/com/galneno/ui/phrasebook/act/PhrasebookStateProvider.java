package com.galneno.ui.phrasebook.act;

import rosetta.OptionalValue;

public interface PhrasebookStateProvider {

    /**
     * Empty when no state can be reached.
     */
    OptionalValue<PhrasebookState> get();
}
