/*
 * Adapts CachedRemoteSpeechService.fetchAndEmit to an emitter-based RxJava Single. The course,
 * unit, lesson, language and step arguments are fixed at construction. They are passed unchanged
 * to the service each time call runs, so the service alone decides when the emitter receives a
 * value or an error.
 */
package rosetta;

import java.util.List;

import rx.SingleEmitter;
import rx.functions.Action1;

/**
 * Emits the product fetch of CachedRemoteSpeechService through fetchAndEmit.
 */
final class FetchCachedSpeechDataEmitter implements Action1<SingleEmitter<SkuDetailsResponse>> {
    private final CachedRemoteSpeechService service;
    private final String courseId;
    private final String unitId;
    private final String lessonId;
    private final String languageCode;
    private final List steps;

    FetchCachedSpeechDataEmitter(CachedRemoteSpeechService service, String courseId, String unitId,
                                 String lessonId, String languageCode, List steps) {
        this.service = service;
        this.courseId = courseId;
        this.unitId = unitId;
        this.lessonId = lessonId;
        this.languageCode = languageCode;
        this.steps = steps;
    }

    @Override
    public void call(SingleEmitter<SkuDetailsResponse> emitter) {
        // Nothing here completes the emitter; the service gets it and must signal success or
        // failure itself.
        service.fetchAndEmit(courseId, unitId, lessonId, languageCode, steps, emitter);
    }
}
