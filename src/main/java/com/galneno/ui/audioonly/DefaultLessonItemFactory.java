/*
 * Builds one DownloadItem for each pair of story info and lesson, walking both lists in step. For
 * each pair it checks the progress map for a done mark, finds the first segment matching the unit
 * and lesson, and derives the lock state from the access level. An item's status is LOCKED when
 * locked, DOWNLOADED when a segment matched, and AVAILABLE_FOR_DOWNLOAD otherwise.
 */
package com.galneno.ui.audioonly;

import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Segment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rosetta.AudioLessonProgress;
import rosetta.CourseAccess.AccessLevel;
import rosetta.StoryInfo;
import rosetta.TimeFormatter;
import rosetta.Stream;

public final class DefaultLessonItemFactory implements DownloadItemFactory {

  private static final int FREE_LESSON_UNIT = 1;
  private static final int FREE_LESSON_INDEX = 1;

  private DownloadItem createItem(StoryInfo storyIdentifier, Lesson lesson, Segment segment,
      AccessLevel accessLevel, boolean isDone) {
    boolean locked = isLessonLocked(storyIdentifier.lessonIndex, storyIdentifier.unitNumber, accessLevel);
    // When a segment matched, its position is formatted as minutes and seconds into the url
    // argument; whether a segment matched also decides hasProgressdata.
    String url = segment != null ? TimeFormatter.formatMinutesSeconds(segment.getPosition()) :
        "";
    boolean hasProgressdata = segment != null;
    return new DownloadItem(storyIdentifier.lessonIndex, storyIdentifier.unitNumber, storyIdentifier.name,
        storyIdentifier.description, url, resolveDownloadState(hasProgressdata, locked), lesson.name,
        isDone);
  }

  private Segment findLessonInfo(int lessonIndex, int unitNumber, List<Segment> lessonInfos) {
    // A segment matches when its start equals unitNumber and its length equals lessonIndex; the
    // first match wins, and no match gives null, which createItem treats as no progress.
    return Stream.of(lessonInfos).filter(lessonInfo -> (
            lessonInfo.start == unitNumber) && (lessonInfo.length == lessonIndex)).findFirst().orElse(null);
  }

  /**
   * Both numbers are lowered by one before the lookup: unit 3, lesson 2 checks outer key 2, then
   * inner key 1.
   */
  private boolean hasLessonState(int lessonIndex, int unitNumber, Map<Integer, Map<Integer,
      AudioLessonProgress>> statusesMap){
    // The outer key is the unit index and the inner key is the lesson index, both counted from 0
    // (as the audio companion progress keeps them).
    return statusesMap.containsKey(unitNumber - 1)
        && statusesMap.get(unitNumber - 1).containsKey(lessonIndex - 1);

  }
  /**
   * Both constants are 1, so only unit 1, lesson 1 counts as free. LOCKED access locks every
   * lesson, DEMO locks all but the free one, and any other level, null included, unlocks all.
   */
  private boolean isLessonLocked(int lessonIndex, int lessonUnit, AccessLevel accessDetails) {
    boolean first = lessonIndex == FREE_LESSON_UNIT && lessonUnit == FREE_LESSON_INDEX;
    if (accessDetails == AccessLevel.LOCKED) {
      return true;
    } else if (accessDetails == AccessLevel.DEMO) {
      return !first;
    } else {
      return false;
    }
  }

  private DownloadItem.DownloadStatus resolveDownloadState(boolean hasLesson, boolean isLocked) {

    // Locking takes priority over progress: a locked lesson with a matching segment is still
    // LOCKED.
    if (isLocked) {
      return DownloadItem.DownloadStatus.LOCKED;
    } else {
      return hasLesson ? DownloadItem.DownloadStatus.DOWNLOADED : DownloadItem.DownloadStatus.AVAILABLE_FOR_DOWNLOAD;
    }
  }

  @Override
  public List<DownloadItem> createItems(List<StoryInfo> lessonIdentifiers,
      List<Lesson> lessons,
      List<Segment> courseItemList,
      AccessLevel userAccess,
      Map<Integer, Map<Integer, AudioLessonProgress>> statuses) {

    List<DownloadItem> item = new ArrayList<>();
    boolean done;

    Iterator<StoryInfo> lessonId = lessonIdentifiers.iterator();
    Iterator<Lesson> lesson = lessons.iterator();

    // Pairs entries by position, so the extra entries of the longer list are ignored, and an empty
    // list on either side yields an empty result.
    while (lessonId.hasNext() && lesson.hasNext()) {
      StoryInfo strLesson = lessonId.next();
      done = hasLessonState(strLesson.lessonIndex, strLesson.unitNumber, statuses);
      item.add(createItem(strLesson, lesson.next(),
          findLessonInfo(strLesson.lessonIndex, strLesson.unitNumber, courseItemList),
          userAccess, done));
    }

    return item;
  }

}
