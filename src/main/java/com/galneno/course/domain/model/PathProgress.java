/*
 * Progress counts for one lesson path: activity total plus correct, wrong and skipped answers.
 * progressCount is their sum capped at the optional count passed in, and maxCount keeps that cap.
 * EMPTY has empty strings and all counts zero.
 */
package com.galneno.course.domain.model;

import rosetta.LessonPathViewModel;

public final class PathProgress {

    public static final PathProgress EMPTY = new PathProgress("", "", 0, 0, 0, false, 0, 0, 0, 0);

    public final String id;
    public final int unitNumber;
    public final int lessonNumber;
    public final int activityCount;
    public final int correctCount;
    public final int wrongCount;
    public final int skippedCount;
    public final int progressCount;
    public final int maxCount;

    public PathProgress(final String id, final String lessonId, final int unitNumber,
                   final int lessonNumber, final int activityCount, final boolean locked,
                   final int correctCount, final int wrongCount, final int skippedCount,
                   final int optionalCount) {
        this.id = lessonId;
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
        this.activityCount = activityCount;
        this.correctCount = correctCount;
        this.wrongCount = wrongCount;
        this.skippedCount = skippedCount;
        // Capped at optionalCount; for example, 4 correct, 2 wrong and 1 skipped with
        // optionalCount 5 sum to 7, which is stored as 5.
        final int progressCount = correctCount + wrongCount + skippedCount;
        this.progressCount = progressCount <= optionalCount ? progressCount : optionalCount;
        this.maxCount = optionalCount;
    }

    public boolean isComplete() {
        return progressCount == 0;
    }

    public boolean isGeneral() {
        // Case-insensitive match of the id against the GENERAL path type value.
        return id.equalsIgnoreCase(LessonPathViewModel.PathType.GENERAL.getValue());
    }
}
