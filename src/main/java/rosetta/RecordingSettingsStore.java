package rosetta;

import com.google.gson.Gson;

/**
 * Built, like CourseUnitsStore, on the course content lookup and Gson; the settings it would read are
 * named nowhere in the tree, so it exposes nothing yet.
 */
public final class RecordingSettingsStore implements RecordingSettingsRepository {
    private final LookupService lookupService;
    private final Gson gson;

    public RecordingSettingsStore(LookupService lookupService, Gson gson) {
        this.lookupService = lookupService;
        this.gson = gson;
    }
}
