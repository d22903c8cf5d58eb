/*
 * Bridges the title callback to Rx by pushing each ContentGroup2 given to onTitle into a
 * ReplaySubject, which replays it to later subscribers.
 */
package com.galneno.data.parser;

import rosetta.ContentGroup2;

import rx.subjects.ReplaySubject;

/**
 * Forwards parsed titles into a ReplaySubject.
 */
public final class ResultSubjectForwarder implements SaxStoryParser.TitleCallback {

    public final ReplaySubject<ContentGroup2> subject;

    public ResultSubjectForwarder(ReplaySubject<ContentGroup2> subject) {
        this.subject = subject;
    }

    @Override
    public final void onTitle(ContentGroup2 title) {
        subject.onNext(title);
    }
}
