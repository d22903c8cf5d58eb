/*
 * Declares the construction points an implementation must supply: Retrofit instances, stores and
 * repositories, speech and voice objects, a course use case, headers, a base URL and a debug flag.
 * Nothing in this interface decides whether a call returns a new or a shared object; that is left
 * to the implementer.
 */
package rosetta;

import android.content.Context;

import java.util.Map;

import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.RestoreLifecycle;

/**
 * Factory methods for network, storage and media objects. Several of them take the same
 * FileHelper, Presenter and AnalyticsLogger2 set.
 */
public interface ServiceComponent {
    /**
     * buildRetrofit and createRetrofit have identical signatures, and provideRetrofit takes no
     * client, so callers and implementers must agree on which of the three is meant.
     */
    Retrofit buildRetrofit(okhttp3.OkHttpClient serverConfig);

    ContentStore createRepository(FileHelper fileHelper, CollectionHelper collectionHelper, Presenter presenter, AnalyticsLogger2 logSink);

    Map<String, String> getHeaders();

    ResourceLoader2 createSpeechService(ByteCache byteCache, ResourceTransformer resourceTransformer, ResourceLoaderRouter resourceLoaderRouter);
    CourseItemStore createAudioRepository(FileHelper fileHelper, CollectionHelper collectionHelper, Presenter presenter, AnalyticsLogger2 logSink);
    ResourceView createVoiceRecorder(ResourceTransformer resourceTransformer, CourseMediaController courseMediaController, DependencyProvider serviceData, Context context, AnalyticsLogger2 logSink);
    String getBaseUrl();
    PhrasebookRepository createProgressTracker(FileHelper fileHelper, CourseModelOperations courseModelOperations, Presenter presenter, AnalyticsLogger2 logSink);

    RestoreLifecycle createCourseUseCase(@Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, AudioPathProgressUseCase audioPathProgressUseCase);
    Retrofit provideRetrofit();

    WordIndexStore createSyncJob(FileHelper fileHelper, Presenter presenter, AnalyticsLogger2 logSink);
    Retrofit createRetrofit(okhttp3.OkHttpClient serverConfig);

    boolean isDebug();
}
