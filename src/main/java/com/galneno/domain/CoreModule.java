package com.galneno.domain;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Unit;

import rosetta.ActRecord;
import rosetta.CourseLesson;
import rosetta.LessonPath;

/**
 * The in-memory course cache CourseDataManager reads before the database (ProgressCache implements
 * it): language status, units, lesson status, levels and the user's sessions.
 */
public interface CoreModule {

    CourseLesson getLanguageStatus(String courseId);

    Unit getCourseStatus(String levelId, String courseKey);

    ActRecord getLessonStatus(String unitId, String key);

    Course getLevelByKey(String key);

    void putLanguageStatus(String courseId, CourseLesson trainerInfo);

    Course getLevel(String unitId, String lessonId, boolean isReview);

    void putLevel(String key, Course level);

    void putCourseStatus(String levelId, String courseKey, Unit unit);

    LessonPath getSession(String courseId);

    void putStatus(String unitId, String key, ActRecord logRecord);

    void putLevelWithFlag(String unitId, String lessonId, boolean isReview, Course level);

    void putSession(LessonPath session);
}
