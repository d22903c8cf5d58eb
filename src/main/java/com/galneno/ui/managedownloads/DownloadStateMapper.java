/*
 * Compares two snapshots of the download queue and turns each item in the newer one into a
 * CourseDownloadItem. An item holds deferred actions for the unit state and for its row view.
 * Items are matched across snapshots by DownloadItem equality. A new item gets a full update, and
 * an item seen before gets actions only for the fields that changed. Items present only in the old
 * snapshot produce nothing.
 */
package com.galneno.ui.managedownloads;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.ui.view.UnitDownloadView;

import java.util.ArrayList;
import java.util.List;

import rosetta.CollectorUtils;
import rosetta.Stream;

import rx.functions.Action1;

public final class DownloadStateMapper
        implements CourseDownloadsBuilder {

    /**
     * A null old state means the item had no match in the previous queue.
     */
    private CourseDownloadItem createUpdate(DownloadItem oldState, DownloadItem newState) {
        if (oldState == null) {
            return singleUpdate(newState);
        }
        return diffUpdate(oldState, newState);
    }

    private DownloadItem findMatchingUnit(List<DownloadItem> oldUnits, DownloadItem newUnit) {
        // indexOf compares with DownloadItem.equals, so a match depends on how that type defines
        // equality, not on its position in the list.
        int index = oldUnits.indexOf(newUnit);
        return index < 0 ? null : oldUnits.get(index);
    }

    /**
     * Example: old DOWNLOADING at progress 10 and new DOWNLOADING at progress 20 with total 50
     * adds only the progress actions. The unit gets current 20 and total 50, and the view gets
     * setProgress(50, 20). If neither status nor progress changed, both action lists stay empty.
     */
    private CourseDownloadItem diffUpdate(DownloadItem oldState, DownloadItem newState) {
        List<Action1<CourseUnitState>> unitActions = new ArrayList<>(2);
        List<Action1<UnitDownloadView>> viewActions = new ArrayList<>(2);

        if (oldState.getStatus() != newState.getStatus()) {
            // The button state is resolved once here and captured by both lambdas.
            DownloadButtonState buttonState = toButtonState(newState.getStatus());

            unitActions.add(unit -> unit.setDownloadState(buttonState));
            viewActions.add(view -> view.setDownloadState(buttonState));
        }

        if (oldState.getProgress() != newState.getProgress()) {
            unitActions.add(unit -> {
                unit.setProgressCurrent(newState.getProgress());
                unit.setProgressTotal(newState.getTotal());
            });
            // The view takes the total first and the current progress second.
            viewActions.add(view -> view.setProgress(newState.getTotal(),
                    newState.getProgress()));
        }

        return new CourseDownloadItem(newState.version, newState.hash, unitActions, viewActions);
    }

    /**
     * Sets the status and both progress values, because with no earlier state there is nothing to
     * compare against.
     */
    private CourseDownloadItem singleUpdate(DownloadItem newState) {
        List<Action1<CourseUnitState>> unitActions = new ArrayList<>(1);
        List<Action1<UnitDownloadView>> viewActions = new ArrayList<>(1);

        unitActions.add(unit -> {
            unit.setDownloadState(toButtonState(newState.getStatus()));
            unit.setProgressCurrent(newState.getProgress());
            unit.setProgressTotal(newState.getTotal());
        });

        viewActions.add(view -> {
            view.setDownloadState(toButtonState(newState.getStatus()));
            view.setProgress(newState.getTotal(), newState.getProgress());
        });

        return new CourseDownloadItem(newState.version, newState.hash, unitActions, viewActions);
    }

    /**
     * Maps four statuses to their own button states; every other status shows the unit as
     * UNAVAILABLE.
     */
    private DownloadButtonState toButtonState(DownloadStatus downloadStatus) {
        DownloadButtonState buttonState;

        switch (downloadStatus) {

            case DOWNLOADED:
                buttonState = DownloadButtonState.AVAILABLE;
                break;

            case DOWNLOADING:
                buttonState = DownloadButtonState.DOWNLOADING;
                break;

            case PAUSED:
                buttonState = DownloadButtonState.PAUSED;
                break;

            case QUEUED:
                buttonState = DownloadButtonState.QUEUED;
                break;

            default:
                buttonState = DownloadButtonState.UNAVAILABLE;
        }

        return buttonState;
    }

    @Override
    public List<CourseDownloadItem> buildCourseDownloads(DownloadQueue oldState,
            DownloadQueue newState) {
        // Items are taken from the new queue only, in its order; the old queue serves only as the
        // lookup for matches.
        List<DownloadItem> oldUnits = oldState.items;

        return Stream.of(newState.items)
                .map(unit -> createUpdate(findMatchingUnit(oldUnits, unit), unit))
                .collect(CollectorUtils.toList());
    }
}
