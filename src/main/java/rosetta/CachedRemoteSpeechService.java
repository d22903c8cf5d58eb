/*
 * Wraps LessonSyncService with two caches: a map of products responses keyed by every request
 * argument, and one shared replaying Observable used by getCachedUnit. fetchSpeechData and
 * fetchSpeechToken return Singles deferred over action objects, so their factories run on each
 * subscription. fetchAndEmit answers from the map when a stored response has return code "0";
 * otherwise it calls the remote service and stores what comes back. The lock guards only the
 * shared Observable field.
 */
package rosetta;

import com.galneno.activity.ProductsPacket;
import com.galneno.activity.PurchasableProduct;
import com.galneno.activity.VerifyReceiptPacket;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.thrift.TException;

import rx.Observable;
import rx.Single;
import rx.SingleEmitter;

public final class CachedRemoteSpeechService implements RemoteSpeechService {

    private final LessonSyncService remoteService;
    private final Object lock = new Object();
    /**
     * Collections.synchronizedMap makes each single get, put or clear atomic. The get and later
     * put in fetchAndEmit are two separate steps.
     */
    private Map<CacheKey, ProductsPacket> responseCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * The shared stream behind getCachedUnit, read and written under lock. Null means the next
     * call builds a fresh one.
     */
    private Observable<SkuDetailsResponse> cachedLessons;

    /**
     * Value key over all five request arguments. equals and hashCode use the same fields, and
     * lists compare by content. Changing a steps list after it has been used as a key changes the
     * key's hash.
     */
    private static class CacheKey {
        public final String courseId;
        public final String unitId;
        public final String lessonId;
        public final String languageCode;
        public final List<Map<String, String>> steps;

        CacheKey(String courseId, String unitId, String lessonId, String languageCode,
                List<Map<String, String>> steps) {
            this.courseId = courseId;
            this.unitId = unitId;
            this.lessonId = lessonId;
            this.languageCode = languageCode;
            this.steps = steps;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && CacheKey.class == o.getClass()) {
                CacheKey cacheKey = (CacheKey) o;
                return Objects.equals(this.courseId, cacheKey.courseId) &&
                        Objects.equals(this.unitId, cacheKey.unitId) &&
                        Objects.equals(this.lessonId, cacheKey.lessonId) &&
                        Objects.equals(this.languageCode, cacheKey.languageCode) &&
                        Objects.equals(this.steps, cacheKey.steps);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.courseId, this.unitId, this.lessonId, this.languageCode, this.steps);
        }
    }

    public CachedRemoteSpeechService(LessonSyncService remoteService) {
        this.remoteService = remoteService;
    }

    private List<SkuItem> mapSteps(List<PurchasableProduct> list) {
        // Keeps only each product's id, in list order.
        return Stream.of(list).map(product -> new SkuItem(product.getId())).collect(CollectorUtils.toList());
    }

    public void clearCache() {
        this.responseCache.clear();
    }

    @Override
    public Single<SkuDetailsResponse> fetchSpeechData(String courseId,
                                              String unitId,
                                              String lessonId,
                                              String languageCode,
                                              List<Map<String, String>> steps) {
        FetchSpeechDataAction fetchSpeechDataAction
                = new FetchSpeechDataAction(this, courseId, unitId, lessonId, languageCode, steps);
        return Single.defer(fetchSpeechDataAction);
    }

    @Override
    public Single<VerifyReceiptPacket> fetchSpeechToken(String courseId,
                                                        String unitId,
                                                        String lessonId,
                                                        String languageCode) {
        FetchSpeechTokenAction fetchSpeechTokenAction
                = new FetchSpeechTokenAction(this, courseId, unitId, lessonId, languageCode);
        return Single.defer(fetchSpeechTokenAction);
    }

    /**
     * The first caller's arguments build the stream, and later callers share it while the field is
     * non-null, whatever arguments they pass. replay(1).refCount() lets concurrent subscribers
     * share one fetch and receive its last value. ClearCacheAction runs after the stream
     * terminates.
     */
    public Single getCachedUnit(String courseId, String unitId, String lessonId,
                                String languageCode, List steps) throws Exception {
        synchronized (this.lock) {
            if (this.cachedLessons == null) {
                FetchCachedSpeechDataEmitter emitter = new FetchCachedSpeechDataEmitter(
                        this, courseId, unitId, lessonId, languageCode, steps);
                Single<SkuDetailsResponse> builtSingle = Single.fromEmitter(emitter);
                Observable<SkuDetailsResponse> observable = builtSingle.toObservable();
                this.cachedLessons = observable
                        .doAfterTerminate(new ClearCacheAction(this))
                        .replay(1)
                        .refCount();
            }
            return this.cachedLessons.toSingle();
        }
    }

    public void fetchAndEmit(String courseId, String unitId, String lessonId, String languageCode,
            List steps, SingleEmitter emitter) {
        CacheKey cacheKey = new CacheKey(courseId, unitId, lessonId, languageCode, steps);
        ProductsPacket response = this.responseCache.get(cacheKey);
        // A cached response is reused only when its return code is "0". A missing or non-"0" entry
        // triggers a remote call, and the result replaces the entry whether it succeeded or not.
        if (response == null || !"0".equals(response.getReturnCode())) {
            try {
                response = this.remoteService.fetchLessons(courseId, unitId, lessonId, languageCode, steps);
                this.responseCache.put(cacheKey, response);
            } catch (TException e) {
                // A TException goes to the emitter and nothing is cached.
                emitter.onError(e);
                return;
            }
        }
        String returnCode = response.getReturnCode();
        if ("0".equals(returnCode)) {
            emitter.onSuccess(new SkuDetailsResponse(
                    this.mapSteps(response.getPurchasables()),
                    response.eligibleForOffers,
                    response.trialConsumableStatus
            ));
        } else {
            String literal = ":";
            // The message is "Error: ", then the return code, a colon, then the return message.
            Exception error = new Exception("Error: " + response.getReturnCode() + literal + response.getReturnMessage());
            emitter.onError(error);
        }
    }

    /**
     * Drops the shared stream under the lock so the next getCachedUnit builds a new one. The
     * response map is left as is.
     */
    public void invalidateCache() {
        synchronized (this.lock) {
            this.cachedLessons = null;
        }
    }

    public Single refreshSingle(String courseId, String unitId, String lessonId,
                                String languageCode) throws Exception {
        this.clearCache();
        // Single.just takes an already computed value, so fetchProgress runs at once on the
        // calling thread and its exceptions propagate from refreshSingle.
        return Single.just(this.remoteService.fetchProgress(courseId, unitId, lessonId, languageCode));
    }
}
