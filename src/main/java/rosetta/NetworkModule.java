/*
 * Builds the network and storage objects a ServiceComponent supplies from three injected sources:
 * a ConfigSnapshot2 (its headers and user status), a LinkParser that decodes service URLs, and the
 * UserSessionApi whose navigator holds credentials. The two Retrofit builders that take an
 * OkHttpClient read a base URL from the navigator's social or tracking credentials, decode it with
 * the LinkParser and share one converter and call adapter setup, while provideRetrofit uses a
 * fixed URL with Gson and no supplied client. Stores created here get the tracking user id read at
 * their creation, and each header-taking component is handed settings.headers.
 */
package rosetta;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import javax.inject.Named;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import rx.Scheduler;

public final class NetworkModule implements ServiceComponent {
    private final ConfigSnapshot2 settings;
    private final LinkParser urlResolver;
    private final UserSessionApi environment;

    public NetworkModule(
            final ConfigSnapshot2 settings,
            final LinkParser urlResolver,
            final UserSessionApi environment) {
        this.settings = settings;
        this.urlResolver = urlResolver;
        this.environment = environment;
    }

    /**
     * The navigator is read each time this is called. Each store created below gets the user id
     * current at its creation (it names the user's USER_ markers).
     */
    private String currentBaseUrl() {
        return environment.getNavigator()
                .getTrackingServiceCredentials()
                .userId;
    }

    @Override
    public Retrofit buildRetrofit(final okhttp3.OkHttpClient serverConfig) {
        // The social-credentials URL is read at build time, so a Retrofit built before the session
        // changes keeps its old base URL.
        String baseUrl = environment.getNavigator()
                .getSocialCredentials().webServiceBaseUrl;

        // An empty or null URL is replaced by the fixed literal before decoding.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "http://service.example/";
        }

        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(serverConfig);
        // decodeLink runs on the fallback too; Retrofit.Builder.baseUrl throws
        // IllegalArgumentException if the decoded text is not a valid HTTP URL or its path does
        // not end in '/'.
        builder.baseUrl(urlResolver.decodeLink(baseUrl));
        // Retrofit asks converter factories in the order added: the scalars one takes String and
        // primitive bodies, and everything else falls through to SimpleXML.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(SimpleXmlConverterFactory.create());
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        return builder.build();
    }

    @Override
    public ContentStore createRepository(final FileHelper fileHelper,
                                         final com.galneno.core.utils.CollectionHelper collectionHelper,
                                         final Presenter view,
                                         final AnalyticsLogger2 client) {
        return new OfflineTrackingStore(fileHelper, collectionHelper, currentBaseUrl(), client);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns the snapshot's own map; the speech service and voice recorder below receive that
        // same map reference.
        return settings.headers;
    }

    @Override
    public ResourceLoader2 createSpeechService(final ByteCache cache,
                                               final ResourceTransformer directoryProvider,
                                               final ResourceLoaderRouter loader) {
        return new ResourceLoaderImpl(cache, loader, directoryProvider, settings.headers);
    }

    @Override
    public CourseItemStore createAudioRepository(final FileHelper fileHelper,
                                                 final com.galneno.core.utils.CollectionHelper utils,
                                                 final Presenter useCase,
                                                 final AnalyticsLogger2 filter) {
        return new OfflineTrackingRepository(currentBaseUrl(), fileHelper, utils, filter);
    }

    @Override
    public ResourceView createVoiceRecorder(
            final ResourceTransformer directoryResolver,
            final CourseMediaController mediaPlayer,
            final DependencyProvider clientQualifier,
            final Context context,
            final AnalyticsLogger2 filterStorage) {
        return new CourseContentManager(directoryResolver,
                settings.headers, mediaPlayer, clientQualifier, context, filterStorage);
    }

    @Override
    public String getBaseUrl() {
        // The signed-in user's id (UserHintPreferencesStore names its file after it), read from the
        // settings snapshot.
        return settings.status.userId;
    }

    @Override
    public PhrasebookRepository createProgressTracker(final FileHelper fileHelper,
                                                      final CourseModelOperations helper,
                                                      final Presenter firebaseLogger,
                                                      final AnalyticsLogger2 settings) {
        return new CourseEntryStore(currentBaseUrl(), fileHelper, helper, settings);
    }

    @Override
    public com.galneno.domain.RestoreLifecycle createCourseUseCase(@Named("background_scheduler")
                                                          Scheduler backgroundScheduler,
                                                  OnlineStatusProvider provider,
                                                  AudioPathProgressUseCase audioPathProgressUseCase) {
        // The use case is invoked once, while building this object, and only its returned value is
        // passed on.
        return new RestoreLifecycleImpl(backgroundScheduler, provider, audioPathProgressUseCase.execute());
    }

    @Override
    public Retrofit provideRetrofit() {
        // No client is set, so Retrofit creates its own default OkHttpClient, independent of the
        // clients passed to the other two builders.
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://www.google.com/");
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        return builder.build();
    }

    @Override
    public WordIndexStore createSyncJob(final FileHelper fileHelper,
                                        final Presenter firebaseLogger,
                                        final AnalyticsLogger2 settings) {
        // Unlike the other stores built here, this tracker is created without a user id.
        return new OfflineAudioActsTracker(fileHelper, settings);
    }

    @Override
    public Retrofit createRetrofit(final okhttp3.OkHttpClient serverConfig) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        // Unlike buildRetrofit there is no fallback for an empty URL; the tracking credentials
        // value goes to decodeLink and baseUrl as it is.
        builder.client(serverConfig);
        // The tracking service's URL from the welcome packet.
        builder.baseUrl(urlResolver.decodeLink(environment.getNavigator()
                .getTrackingServiceCredentials().webServiceBaseUrl));
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(SimpleXmlConverterFactory.create());
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        return builder.build();
    }

    @Override
    public boolean isDebug() {
        // Fixed at false; nothing in this module varies it by build or settings.
        return false;
    }
}
