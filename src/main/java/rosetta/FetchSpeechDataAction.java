/*
 * Shaped for Single.defer: the arguments are fixed at construction, and getCachedUnit runs only
 * when call() is invoked, not when the action is built. A synchronous throw is caught and becomes
 * an error Single, so subscribers see onError instead of an exception escaping call().
 */
package rosetta;

import java.util.List;
import java.util.Map;

import rx.Single;
import rx.functions.Func0;

/**
 * Deferred product fetch of CachedRemoteSpeechService: runs getCachedUnit on subscription and
 * turns its exception into an error.
 */
final class FetchSpeechDataAction implements Func0<Single<SkuDetailsResponse>> {
    private final CachedRemoteSpeechService service;
    private final String courseId;
    private final String unitId;
    private final String lessonId;
    private final String languageCode;
    private final List<Map<String, String>> steps;

    FetchSpeechDataAction(CachedRemoteSpeechService service, String courseId, String unitId, String lessonId,
                          String languageCode, List<Map<String, String>> steps) {
        this.service = service;
        this.courseId = courseId;
        this.unitId = unitId;
        this.lessonId = lessonId;
        this.languageCode = languageCode;
        this.steps = steps;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<SkuDetailsResponse> call() {
        try {
            // The returned Single passes straight through; errors it emits later are left to the
            // subscriber.
            return service.getCachedUnit(courseId, unitId, lessonId, languageCode, steps);
        } catch (Exception e) {
            // Only Exceptions thrown while getCachedUnit builds its Single land here; other
            // Throwables still propagate.
            return Single.error(e);
        }
    }
}
