/*
 * Declares the actions the manage-downloads view can ask of its presenter. These cover tapping or
 * removing a unit and clearing each kind of pending dialog or overlay once it is dismissed.
 */
package com.galneno.ui.managedownloads;

import com.galneno.core.PresenterView;

public interface ManageDownloadsPresenter extends PresenterView<ManageDownloadsView> {
    void clearUnitError();

    void onRemoveUnit(CourseUnitState state);

    void clearSelectedUnit();

    void clearPendingAction();

    void clearDialogState();

    void showLessonTitle(String title, String description);

    void onUnitAction(CourseUnitState state);

    void clearProgressSelection();

    void onPause();

    void clearUnitOverlay();
}
