/*
 * Sits between an upstream of loaded steps and a downstream subscriber, passing on only steps that
 * pass a fresh CourseValidator. A failing step is turned into a TextParseException carrying the
 * validator's error trace. Every event, including completion and errors, is dropped once the
 * downstream has unsubscribed.
 */
package com.galneno.pathplayer.utils;

import rosetta.LoadedStep;

import rx.Subscriber;

class ValidatingSubscriber extends Subscriber<LoadedStep> {
    final PathStepTextHelper parent;
    final Subscriber downstream;

    ValidatingSubscriber(PathStepTextHelper parentPathStepTextHelper, Subscriber downstream) {
        this.parent = parentPathStepTextHelper;
        this.downstream = downstream;
    }

    @Override
    public void onNext(LoadedStep loadedStep) {
        if(!downstream.isUnsubscribed()) {
            // CourseValidator is an inner class, so it needs the parent helper instance; a new one
            // per step keeps error traces from mixing between steps.
            PathStepTextHelper.CourseValidator validator = parent.new CourseValidator();
            if(validator.isValidPathStep(loadedStep)) {
                downstream.onNext(loadedStep);
            } else {
                // The error is built from the same validator instance that rejected the step.
                downstream.onError(new PathStepTextHelper.TextParseException(validator.getErrorTrace()));

            }
        }
    }

    @Override
    public void onCompleted() {
        if(!downstream.isUnsubscribed()) {
            downstream.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if(!downstream.isUnsubscribed()) {
            downstream.onError(e);
        }
    }
}
