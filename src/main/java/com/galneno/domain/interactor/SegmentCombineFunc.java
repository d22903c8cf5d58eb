/*
 * Untyped two-argument function that passes a list and speech recognition settings, with the
 * finder fixed at construction, to LearningItemIndexFinder.zipLessonCountFor.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func2;

public final class SegmentCombineFunc implements Func2 {
    public final LearningItemIndexFinder owner;

    public SegmentCombineFunc(LearningItemIndexFinder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object p, Object p2) {
        return LearningItemIndexFinder.zipLessonCountFor(owner, (List) p, (SpeechRecognitionSettings) p2);
    }
}
