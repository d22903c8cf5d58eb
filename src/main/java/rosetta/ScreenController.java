/*
 * Receives requests to show or hide a lesson and to dismiss.
 */
package rosetta;

public interface ScreenController {
        void showLesson(EmptyMarker lesson);
        void dismiss();
        void hideLesson(EmptyMarker lesson);
}
