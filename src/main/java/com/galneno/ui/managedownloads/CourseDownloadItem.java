/*
 * Carries one course's id and name together with two callback lists, one run against unit states
 * and one against unit download views; ManageDownloadsFragment.showRows passes lists of these to
 * its course adapter.
 */
package com.galneno.ui.managedownloads;

import com.galneno.ui.view.UnitDownloadView;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public final class CourseDownloadItem {
    public final String courseId;
    public final String courseName;
    public final List<Action1<CourseUnitState>> unitActions;
    public final List<Action1<UnitDownloadView>> viewActions;

    public CourseDownloadItem(
            final String courseId, final String courseName,
            final List<Action1<CourseUnitState>> unitActions,
            final List<Action1<UnitDownloadView>> viewActions) {
        this.courseId = courseId;
        this.courseName = courseName;
        // unmodifiableList wraps the caller's list without copying it, so later changes to that
        // list still show through, and a null list throws NullPointerException.
        this.unitActions = Collections.unmodifiableList(unitActions);
        this.viewActions = Collections.unmodifiableList(viewActions);
    }
}
