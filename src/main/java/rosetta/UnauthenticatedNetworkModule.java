/*
 * ServiceComponent for the signed-out state. It adds no headers and never reports debug mode, and
 * most store and tracker factories ignore their arguments and return fixed unavailable or no-op
 * implementations. Two factories use their arguments: createSyncJob builds an
 * OfflineAudioActsTracker from the file helper and log sink, and createCourseUseCase builds
 * RestoreLifecycleImpl. All three Retrofits target ServerEnvironments.CURRENT.host. buildRetrofit
 * and createRetrofit share environmentRetrofit and the client they are given; provideRetrofit uses
 * Retrofit's default client and Gson.
 */
package rosetta;

import android.content.Context;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.RestoreLifecycle;

import java.util.Collections;
import java.util.Map;

import javax.inject.Named;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import rx.Scheduler;

/**
 * The services before sign-in, when there is no session config: no headers, no user, and the
 * offline trackers and content stores are their unavailable forms. Retrofits that need a service
 * URL get the environment's host (ServerEnvironments.CURRENT).
 */
public final class UnauthenticatedNetworkModule implements ServiceComponent {

    /**
     * Scalars is registered before SimpleXml. Retrofit tries converters in order, so String and
     * primitive bodies are read as plain text and all other types fall through to XML. Swapping
     * the two calls changes which converter wins.
     */
    private static Retrofit environmentRetrofit(final okhttp3.OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(ServerEnvironments.CURRENT.host)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Override
    public Retrofit buildRetrofit(final okhttp3.OkHttpClient serverConfig) {
        // Builds a new Retrofit on each call, identical in setup to createRetrofit's.
        return environmentRetrofit(serverConfig);
    }

    @Override
    public ContentStore createRepository(final FileHelper fileHelper, final CollectionHelper collectionHelper,
                                         final Presenter presenter, final AnalyticsLogger2 logSink) {
        // The file helper, collection helper, presenter and log sink are ignored; the same holds
        // for the other unavailable or no-op factories below.
        return new UnavailablePhrasebookTracker();
    }

    @Override
    public Map<String, String> getHeaders() {
        // An immutable empty map, so no request gets extra headers and callers cannot add to it.
        return Collections.emptyMap();
    }

    @Override
    public ResourceLoader2 createSpeechService(final ByteCache byteCache, final ResourceTransformer resourceTransformer,
                                               final ResourceLoaderRouter resourceLoaderRouter) {
        return new NoOpResourceLoader();
    }

    @Override
    public CourseItemStore createAudioRepository(final FileHelper fileHelper, final CollectionHelper collectionHelper,
                                                 final Presenter presenter, final AnalyticsLogger2 logSink) {
        return new OfflineAudioLessonsTrackerStub();
    }

    @Override
    public ResourceView createVoiceRecorder(final ResourceTransformer resourceTransformer,
                                            final CourseMediaController courseMediaController,
                                            final DependencyProvider serviceData, final Context context,
                                            final AnalyticsLogger2 logSink) {
        return new EmptyResourceRepository();
    }

    /**
     * No user yet: the preferences file is the one without a user id.
     */
    @Override
    public String getBaseUrl() {
        // The value comes from SsoLoginData.EMPTY, so every signed-out call returns the same id.
        return SsoLoginData.EMPTY.userId;
    }

    @Override
    public PhrasebookRepository createProgressTracker(final FileHelper fileHelper,
                                                      final CourseModelOperations courseModelOperations,
                                                      final Presenter presenter, final AnalyticsLogger2 logSink) {
        return new UnavailableUnitResourceTracker();
    }

    @Override
    public RestoreLifecycle createCourseUseCase(@Named("background_scheduler") final Scheduler backgroundScheduler,
                                                final OnlineStatusProvider onlineStatusProvider,
                                                final AudioPathProgressUseCase audioPathProgressUseCase) {
        // execute() runs once, when this method is called, and its result, not the use case
        // itself, goes to RestoreLifecycleImpl.
        return new RestoreLifecycleImpl(backgroundScheduler, onlineStatusProvider, audioPathProgressUseCase.execute());
    }

    /**
     * Posts go to full URLs, so the base is only a placeholder.
     */
    @Override
    public Retrofit provideRetrofit() {
        // There is no client(...) call, so Retrofit makes its own default OkHttpClient instead of
        // using one that is passed in; Gson is the only converter.
        return new Retrofit.Builder()
                .baseUrl(ServerEnvironments.CURRENT.host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Override
    public WordIndexStore createSyncJob(final FileHelper fileHelper, final Presenter presenter,
                                        final AnalyticsLogger2 logSink) {
        // The only store factory here that builds a working object from its arguments; the
        // presenter is ignored.
        return new OfflineAudioActsTracker(fileHelper, logSink);
    }

    @Override
    public Retrofit createRetrofit(final okhttp3.OkHttpClient serverConfig) {
        return environmentRetrofit(serverConfig);
    }

    @Override
    public boolean isDebug() {
        // A constant false, so anything gated on this flag stays off for signed-out services.
        return false;
    }
}
