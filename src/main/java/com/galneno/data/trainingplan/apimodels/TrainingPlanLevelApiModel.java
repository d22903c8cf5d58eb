package com.galneno.data.trainingplan.apimodels;

import rosetta.LocalizedString;

/**
 * Training plan levels; each annotation pairs a lowercase value with an uppercase alternate.
 */
public enum TrainingPlanLevelApiModel {

	@LocalizedString(value = "beginner",
	        alternate = "BEGINNER")
	BEGINNER,

	@LocalizedString(value = "intermediate",
	        alternate = "INTERMEDIATE")
	INTERMEDIATE,

	@LocalizedString(value = "proficient",
	        alternate = "PROFICIENT")
	PROFICIENT
}
