/*
 * Source of the lessons data store, empty when none can be reached.
 */
package com.galneno.ui.lessons;

import rosetta.Optional3;

public interface LessonsDataStoreProvider {
    Optional3<LessonsDataStore> provideDataStore();
}
