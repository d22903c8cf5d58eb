/*
 * Value object pairing one learning language id with a map from training plan id to that plan's
 * active-day properties. Equality and hash code depend on both fields. Map equality compares
 * entries, so two instances with the same id and equal contents are equal whatever Map class holds
 * them.
 */
package rosetta;

import java.util.Collections;
import java.util.Map;

/**
 * The active-day properties of every training plan of one learning language, by plan.
 */
public final class TrainingPlanActiveDayPropertiesWithLanguageId {
    /**
     * Holds Collections.emptyMap, which throws UnsupportedOperationException on put, so callers
     * must not write into the map that EMPTY's getProperties returns.
     */
    public static final TrainingPlanActiveDayPropertiesWithLanguageId EMPTY =
            new TrainingPlanActiveDayPropertiesWithLanguageId("", Collections.<TrainingPlanId, TrainingPlanActiveDayProperties>emptyMap());

    private final String languageId;
    private final Map<TrainingPlanId, TrainingPlanActiveDayProperties> properties;

    public TrainingPlanActiveDayPropertiesWithLanguageId(String languageId,
            Map<TrainingPlanId, TrainingPlanActiveDayProperties> properties) {
        this.languageId = languageId;
        // Stored by reference; changing the map after construction changes what equals and
        // hashCode return.
        this.properties = properties;
    }

    public String getLanguageId() {
        return languageId;
    }

    public Map<TrainingPlanId, TrainingPlanActiveDayProperties> getProperties() {
        return properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingPlanActiveDayPropertiesWithLanguageId)) {
            return false;
        }
        TrainingPlanActiveDayPropertiesWithLanguageId that = (TrainingPlanActiveDayPropertiesWithLanguageId) other;
        return languageId.equals(that.languageId) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null, because equals and hashCode call methods on them. The hash
        // is consistent with equals: equal id and map give equal hashes.
        return 31 * languageId.hashCode() + properties.hashCode();
    }
}
