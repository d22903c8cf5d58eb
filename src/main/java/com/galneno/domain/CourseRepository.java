/*
 * Declares lookups and saves for courses, units, acts, lessons and lesson paths. Units and acts
 * are addressed by a course identifier plus their own identifier, while lessons and lesson paths
 * are fetched by one identifier.
 */
package com.galneno.domain;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Unit;

import rosetta.ActRecord;
import rosetta.CourseLesson;
import rosetta.LessonPath;

public interface CourseRepository {

	CourseLesson getLesson(String identifier);

	Unit getUnit(String courseIdentifier, String identifier);

	ActRecord getAct(String courseIdentifier, String identifier);

	/**
	 * Unlike getCourse and saveCourse, fetchCourse and updateCourse also take an app id and the
	 * grammar-toggle flag.
	 */
	Course fetchCourse(
			String courseIdentifier, String appId,
			boolean showGrammarToggle
	);

	void updateCourse(
			String courseIdentifier, String appId,
			boolean showGrammarToggle, Course course
	);

	Course getCourse(String identifier);

	void saveLesson(String courseIdentifier, CourseLesson lesson);

	void saveUnit(String courseIdentifier, String identifier, Unit unit);

	LessonPath getLessonPath(String identifier);

	void saveLessonPath(LessonPath path);

	void saveAct(String courseIdentifier, String identifier, ActRecord act);

	void saveCourse(String identifier, Course course);
}
