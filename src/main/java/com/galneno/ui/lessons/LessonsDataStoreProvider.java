package com.galneno.ui.lessons;

import rosetta.sh;

/**
 * Provides the shared LessonsDataStore for lesson screens.
 */
public interface LessonsDataStoreProvider {
    sh<LessonsDataStore> provideDataStore();
}
