/*
 * Single-method contract that builds a CueGroup from lesson data.
 */
package rosetta;

public interface PlaybackFactory {

  CueGroup create(LessonData lessonData);
}
