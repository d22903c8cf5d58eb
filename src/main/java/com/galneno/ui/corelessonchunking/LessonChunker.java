package com.galneno.ui.corelessonchunking;

import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;
import com.galneno.ui.units.UnitBounds;

import java.util.List;
import java.util.Map;

import rosetta.LessonElement;
import rosetta.LessonPath;
import rosetta.LessonPathViewModel;
import rosetta.Preconditions5;

/**
 * Turns one lesson path into its view models; GeneralPathChunker accepts only the general path
 * type.
 */
public interface LessonChunker {

	/**
	 * Chunks a path into 1 or more LessonPathViewModels.
	 * @param pathType path type
	 * @param unit unit containing path
	 * @param unitDetailsViewModel unit with bound info
	 * @param unitLesson the unit lesson containing path
	 * @param path the path with basic path information
	 * @param pathStepScores path step scores
	 * @return the list of chunks
	 */
	List<LessonPathViewModel> chunkPath(
			String pathType,
			Unit unit,
			UnitBounds unitDetailsViewModel,
			Lesson unitLesson,
			PathInfo path,
			Map<String, LessonElement> pathStepScores,
			boolean isLocked,
			boolean isLanguageLocked,
			boolean isBookmarked,
			boolean isSpeechLesson);

	/**
	 * Pairs the unit-lesson exercise, which is checked as a parameter, with a course path that may
	 * be null.
	 */
	final class PathInfo {
		private final Exercise unitLessonPath;
		private final LessonPath coursePath;

		public PathInfo(
				final Exercise unitLessonPath,
				final LessonPath coursePath) {
			Preconditions5.checkParameterIsNotNull(unitLessonPath, "unitLessonPath");
			this.unitLessonPath = unitLessonPath;
			this.coursePath = coursePath;
		}

		public LessonPath getCoursePath() {
			return coursePath;
		}

		public Exercise getUnitLessonPath() {
			return unitLessonPath;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof PathInfo)) {
				return false;
			}
			final PathInfo pair = (PathInfo) other;

			if (!Preconditions5.areEqual(unitLessonPath, pair.unitLessonPath)) {
				return false;
			}
			if (!Preconditions5.areEqual(coursePath, pair.coursePath)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// A null coursePath contributes 0, so a PathInfo without course data can still be
			// hashed. unitLessonPath gets no null check because the constructor checks it.
			return 31 * unitLessonPath.hashCode() + (coursePath == null ? 0 : coursePath.hashCode());
		}

		@Override
		public String toString() {
			return "Path(unitLessonPath=" + unitLessonPath + ", coursePath=" + coursePath + ")";
		}
	}

}
