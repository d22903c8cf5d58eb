/*
 * Contract that exposes an optional LessonPresenter through getData.
 */
package rosetta;

public interface ProvidesSource {
    Optional3<LessonPresenter> getData();
}
