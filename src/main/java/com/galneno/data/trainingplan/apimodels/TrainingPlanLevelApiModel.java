/*
 * Gson writes each training plan level as its lower-case JSON name and, when reading, also accepts
 * the upper-case spelling.
 */
package com.galneno.data.trainingplan.apimodels;

import com.google.gson.annotations.SerializedName;

public enum TrainingPlanLevelApiModel {

	@SerializedName(value = "beginner",
	        alternate = "BEGINNER")
	BEGINNER,

	@SerializedName(value = "intermediate",
	        alternate = "INTERMEDIATE")
	INTERMEDIATE,

	@SerializedName(value = "proficient",
	        alternate = "PROFICIENT")
	PROFICIENT
}
