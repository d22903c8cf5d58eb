/*
 * Has the same shape as the product fetch, but with no steps argument: course, unit, lesson and
 * language are fixed at construction, and refreshSingle runs afresh on every call(). If
 * refreshSingle throws an Exception synchronously, a caller deferring on this action receives it
 * as onError.
 */
package rosetta;

import com.galneno.activity.VerifyReceiptPacket;

import rx.Single;
import rx.functions.Func0;

/**
 * Deferred receipt verification of CachedRemoteSpeechService: runs refreshSingle on subscription
 * and turns its exception into an error.
 */
final class FetchSpeechTokenAction implements Func0<Single<VerifyReceiptPacket>> {
    private final CachedRemoteSpeechService service;
    private final String courseId;
    private final String unitId;
    private final String lessonId;
    private final String languageCode;

    FetchSpeechTokenAction(CachedRemoteSpeechService service, String courseId, String unitId, String lessonId,
                           String languageCode) {
        this.service = service;
        this.courseId = courseId;
        this.unitId = unitId;
        this.lessonId = lessonId;
        this.languageCode = languageCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<VerifyReceiptPacket> call() {
        try {
            return service.refreshSingle(courseId, unitId, lessonId, languageCode);
        } catch (Exception e) {
            // Wrapping the exception keeps the failure inside the reactive chain, where retry or
            // error handlers downstream can see it.
            return Single.error(e);
        }
    }
}
