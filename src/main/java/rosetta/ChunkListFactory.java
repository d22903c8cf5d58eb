/*
 * Builds a ChunkList for a given TrainingPlanGroup.
 */
package rosetta;

public interface ChunkListFactory {

    ChunkList create(TrainingPlanGroup group);
}
