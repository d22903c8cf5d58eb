/*
 * Flat-map step that waits for a phrase String, then calls LessonListLoader.loadLessonPage with
 * the settings, record and list request fixed at construction.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class LessonLoadFunc implements Func1 {
    public final LessonListLoader loader;
    public final SpeechRecognitionSettings user;
    public final TaggedRecord courseRequest;
    public final LessonListLoader.LessonListRequest request;
    public final boolean institutional;

    public LessonLoadFunc(LessonListLoader loader, SpeechRecognitionSettings user, TaggedRecord courseRequest, LessonListLoader.LessonListRequest request, boolean value) {
        this.loader = loader;
        this.user = user;
        this.courseRequest = courseRequest;
        this.request = request;
        // The constructor's last argument is stored here and passed to loadLessonPage as its
        // forced argument.
        this.institutional = value;
    }

    @Override
    public final Object call(Object value) {
        return loader.loadLessonPage(user, courseRequest, request, institutional, (String) value);
    }
}
