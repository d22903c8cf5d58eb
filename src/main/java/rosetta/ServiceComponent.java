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
 * FileHelper, Presenter and LogSink set.
 */
public interface ServiceComponent {
    Retrofit buildRetrofit(ServerConfig serverConfig);

    ContentStore createRepository(FileHelper fileHelper, CollectionHelper collectionHelper, Presenter presenter, LogSink logSink);

    Map<String, String> getHeaders();

    ResourceLoader2 createSpeechService(ByteCache byteCache, ResourceTransformer resourceTransformer, ResourceLoaderRouter resourceLoaderRouter);
    CourseItemStore createAudioRepository(FileHelper fileHelper, CollectionHelper collectionHelper, Presenter presenter, LogSink logSink);
    ResourceView createVoiceRecorder(ResourceTransformer resourceTransformer, CourseMediaController courseMediaController, DependencyProvider serviceData, Context context, LogSink logSink);
    String getBaseUrl();
    PhrasebookRepository createProgressTracker(FileHelper fileHelper, CourseModelOperations courseModelOperations, Presenter presenter, LogSink logSink);

    RestoreLifecycle createCourseUseCase(@Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider onlineStatusProvider, RestoreSubscriptionUseCase restoreSubscriptionUseCase);
    Retrofit provideRetrofit();

    WordIndexStore createSyncJob(FileHelper fileHelper, Presenter presenter, LogSink logSink);
    Retrofit createRetrofit(ServerConfig serverConfig);

    boolean isDebug();
}
