/*
 * Bridges the act callback to Rx by pushing each LessonContent2 given to onAct into a
 * ReplaySubject, so later subscribers still receive earlier acts.
 */
package com.galneno.data.parser;

import rosetta.LessonContent2;

import rx.subjects.ReplaySubject;

/**
 * Forwards parsed act content into a ReplaySubject.
 */
public final class LessonSubjectForwarder implements SaxStoryParser.ActCallback {

    public final ReplaySubject<LessonContent2> subject;

    public LessonSubjectForwarder(ReplaySubject<LessonContent2> subject) {
        this.subject = subject;
    }

    @Override
    public final void onAct(LessonContent2 act) {
        subject.onNext(act);
    }
}
