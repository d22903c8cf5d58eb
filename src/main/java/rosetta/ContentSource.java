/*
 * Declares one accessor that yields an Optional3 wrapper around a SelectTrainingPlanDataStore.
 */
package rosetta;

public interface ContentSource {
    Optional3<SelectTrainingPlanDataStore> getItems();
}
