package com.galneno.ui.lessons;

/**
 * The lessons tutorial's gate, beside LessonCompletionGate in LessonPresenterFactory2's inputs. The
 * lessons view model takes none, so no file calls a member of it.
 */
public interface LessonsTutorialGate {
}
