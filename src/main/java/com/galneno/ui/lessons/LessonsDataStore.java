/*
 * Shared store for lesson presenters: lesson details states keyed by path type and lesson index,
 * the current unit and lesson indices (-1 until set), and a PublishSubject of stage changes.
 * applyUpdate both broadcasts a stage and rewrites every stored state with it, so later reads
 * through getLessonDetails see the new stage. getLessonDetails returns null for keys never stored.
 */
package com.galneno.ui.lessons;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.ui.lessondetails.LessonDetailsState;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import rosetta.OnlineStatusProvider;
import rosetta.Stream;

import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Data shared between the lesson related presenters.
 */
public final class LessonsDataStore extends BaseDataStore {
    public final PublishSubject<LessonDetailsState.Stage> lessonDetailsUpdates = PublishSubject.create();
    private final Map<LessonKey, LessonDetailsState> lessonDetailsMap = new HashMap<>();
    public int currentUnitIndex = -1;
    public int currentLessonIndex = -1;

    public LessonsDataStore(Scheduler currentThreadExecutor, Scheduler mainThreadExecutor,
                            OnlineStatusProvider onlineStatusProvider) {
        super(currentThreadExecutor, mainThreadExecutor, onlineStatusProvider);
    }

    public LessonDetailsState getLessonDetails(String unitType, int lessonIndex) {
        final LessonKey key = new LessonKey(unitType, lessonIndex);
        if (lessonDetailsMap.containsKey(key)) {
            return lessonDetailsMap.get(key);
        } else {
            return null;
        }
    }

    public void putLessonDetails(String unitType, int lessonIndex, LessonDetailsState state) {
        final LessonKey key = new LessonKey(unitType, lessonIndex);
        lessonDetailsMap.put(key, state);
    }

    /**
     * Publishes the stage and applies it to every stored lesson details state.
     */
    public void applyUpdate(LessonDetailsState.Stage stage) {
        // A PublishSubject reaches only current subscribers, so stored states are updated too for
        // readers that come later.
        lessonDetailsUpdates.onNext(stage);
        // Replacing values of keys already in the HashMap is not a structural change, so writing
        // back during iteration does not trip the map's modification check.
        Stream.of(lessonDetailsMap).forEach(entry -> lessonDetailsMap.put(entry.getKey(), entry.getValue().withStage(stage)));
    }

    /**
     * Map key pairing unitType with lessonIndex; equals and hashCode cover both fields, and a null
     * unitType is allowed.
     */
    public static final class LessonKey {
        public final String unitType;
        public final int lessonIndex;

        public LessonKey(String unitType, int lessonIndex) {
            this.unitType = unitType;
            this.lessonIndex = lessonIndex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || LessonKey.class != o.getClass()) return false;
            final LessonKey lessonKey = (LessonKey) o;
            return lessonIndex == lessonKey.lessonIndex &&
                    Objects.equals(unitType, lessonKey.unitType);
        }

        @Override
        public int hashCode() {

            return Objects.hash(unitType, lessonIndex);
        }
    }
}
