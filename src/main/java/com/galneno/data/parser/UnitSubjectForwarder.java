/*
 * Bridges the story callback to Rx by pushing each ConfigPayload given to onStory into a
 * ReplaySubject, which replays it to later subscribers.
 */
package com.galneno.data.parser;

import rosetta.ConfigPayload;

import rx.subjects.ReplaySubject;

/**
 * Forwards parsed story payloads into a ReplaySubject.
 */
public final class UnitSubjectForwarder implements SaxStoryLoader.StoryCallback {

    public final ReplaySubject<ConfigPayload> subject;

    public UnitSubjectForwarder(ReplaySubject<ConfigPayload> subject) {
        this.subject = subject;
    }

    @Override
    public final void onStory(ConfigPayload story) {
        subject.onNext(story);
    }
}
