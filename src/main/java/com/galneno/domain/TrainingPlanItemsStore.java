/*
 * Holds training plan learning items with progress: clear them, append a batch, or read them all.
 */
package com.galneno.domain;

import java.util.List;

import rosetta.TrainingPlanLearningItemWithProgress;

public interface TrainingPlanItemsStore {

	void clear();

	void addItems(List<TrainingPlanLearningItemWithProgress> items);

	List<TrainingPlanLearningItemWithProgress> getItems();
}
