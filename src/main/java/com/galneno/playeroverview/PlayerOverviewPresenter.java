/*
 * The fragment calls into this contract for lesson data, navigation and speech settings.
 * getLoadResult is the one member it subscribes on the background scheduler.
 */
package com.galneno.playeroverview;

import java.util.List;
import java.util.Set;

import rosetta.PathSegmentInfo;

import rx.Single;

/**
 * Defines required presenter functions.
 */
public interface PlayerOverviewPresenter {
    void onExit();

    void onContinueClicked();

    void onCurrentLessonClicked();

    void onLessonSelected(int lessonIndex);

    void onEmpty();

    List<PathSegmentInfo> getLessons();

    boolean isLessonUnlocked(int lessonIndex);

    String getLessonName();

    int getUnitIndex();

    int getLessonNumberIndex();

    String getUnitName();

    int getCurrentLessonIndex();

    void setSpeechEnabled(boolean enabled);

    boolean isAudioEnabled();

    void reload();

    Set<Integer> getVisibleLessonIndexes();

    void onScoringHintOpened();

    Single<Boolean> getLoadResult();
}
