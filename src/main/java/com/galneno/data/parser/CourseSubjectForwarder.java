/*
 * Adapts the curriculum listener callback to Rx: each ModelSpec passed to onLesson is pushed into
 * the ReplaySubject, which also replays it to later subscribers.
 */
package com.galneno.data.parser;

import rosetta.ModelSpec;

import rx.subjects.ReplaySubject;

/**
 * Forwards parsed course items to a ReplaySubject.
 */
public final class CourseSubjectForwarder implements SaxStoryParser.CurriculumListener {

    public final ReplaySubject<ModelSpec> subject;

    public CourseSubjectForwarder(ReplaySubject<ModelSpec> subject) {
        this.subject = subject;
    }

    @Override
    public final void onLesson(ModelSpec item) {
        subject.onNext(item);
    }
}
