package com.galneno.ui.audioonly;

import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Segment;

import java.util.List;
import java.util.Map;

import rosetta.AudioLessonProgress;
import rosetta.CourseAccess;
import rosetta.StoryInfo;

/**
 * The lesson progress map is keyed first by unit index, then by lesson index, both counted from 0,
 * as DefaultLessonItemFactory looks it up.
 */
public interface DownloadItemFactory {
  List<DownloadItem> createItems(
      List<StoryInfo> offlineLessonIds,
      List<Lesson> lessons,
      List<Segment> segments,
      CourseAccess.AccessLevel accessLevel,
      Map<Integer, Map<Integer, AudioLessonProgress>> lessonProgressMap);
}
