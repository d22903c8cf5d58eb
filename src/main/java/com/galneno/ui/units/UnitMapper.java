/*
 * Declares the conversions from domain course models into the view models used by the units
 * screens. These cover a single unit into layout parameters or bounds, course lists with completed
 * lessons into layout parameter lists, and a download queue into per-unit lesson and download
 * states. Modules with score pairs become progress items, and a level index becomes a resource id.
 */
package com.galneno.ui.units;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.ModuleInfo;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CompletedLessonSet;
import com.galneno.ui.managedownloads.CourseUnitState;

import java.util.List;

import rosetta.TextLayoutParams;

/**
 * Contract for unit mapper.
 *
 */
public interface UnitMapper {
  TextLayoutParams toUnitModel(Unit unit);

  /**
   * Receives the completed lesson set and a culture flag along with the courses.
   */
  List<TextLayoutParams> toUnitModels(
      List<Course> courses, CompletedLessonSet completedLessonSet, boolean isUkCulture);

  UnitBounds toUnitBounds(Unit unit);

  int getLevelIndexResource(int levelIndex);

  List<CourseUnitState> toUnitLessons(Course course, List<LevelTitle> units, DownloadQueue queue);

  List<UnitDownloadState> toUnitDownloads(
      List<Course> course, List<LevelTitle> units, DownloadQueue queue);

  /**
   * Scores come as string pairs next to the modules.
   */
  List<UnitItem> toUnitProgresses(
      List<ModuleInfo> modules, List<Pair2<String, String>> unitToScore);
}
