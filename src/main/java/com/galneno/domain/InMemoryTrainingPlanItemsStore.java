/*
 * List-backed store: addItems appends, keeping duplicates and order, and clear empties the list.
 * getItems returns the internal list itself, so callers see later clears and additions through it.
 */
package com.galneno.domain;

import java.util.ArrayList;
import java.util.List;

import rosetta.Preconditions5;
import rosetta.TrainingPlanLearningItemWithProgress;

public final class InMemoryTrainingPlanItemsStore implements TrainingPlanItemsStore {

	private final List<TrainingPlanLearningItemWithProgress> learningItems = new ArrayList<>();

	@Override
	public void clear() {
		learningItems.clear();
	}

	@Override
	public void addItems(List<TrainingPlanLearningItemWithProgress> items) {
		Preconditions5.checkNotNullParameter(items, "items");
		learningItems.addAll(items);
	}

	@Override
	public List<TrainingPlanLearningItemWithProgress> getItems() {
		return learningItems;
	}
}
