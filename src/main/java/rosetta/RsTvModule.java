/*
 * Provider methods that assemble the speech-recognition and challenge-score stack.
 * provideSessionConfig reads the credentials from the navigator, and provideRstvConfig turns them
 * into an RstvConfig holding the access key, base URL and UI config. provideRsTvApi uses that
 * config to build an OkHttp client with fixed headers and an Apollo client for
 * SpeechRecognitionApiImpl. provideRsTvRepository combines the config, API, mapper and cache into
 * a ChallengeScoreRepository, and provideResourceLoader builds an RstvResourceRepository on the
 * named background scheduler. Every method that takes parameters first passes each one to
 * Preconditions5.requireNotNullParameter.
 */
package rosetta;

import com.apollographql.apollo.ApolloClient;
import com.galneno.core.utils.ApolloRxExecutor;

import java.io.IOException;
import java.util.Map;

import javax.inject.Named;

import kotlin.collections.MapsKt;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rx.Scheduler;

public final class RsTvModule {
    public final SpeechRecognitionApi provideRsTvApi(RstvConfig rstvConfig, ApolloRxExecutor rxApolloUtils) {
        Preconditions5.requireNotNullParameter(rstvConfig, "rstvConfig");
        Preconditions5.requireNotNullParameter(rxApolloUtils, "rxApolloUtils");
        // The header map is built once per call and captured by the interceptor, so the bearer
        // token is fixed when this API is created; picking up a new token needs another
        // provideRsTvApi call.
        final Map<String, String> mutableMapOf = MapsKt.mutableMapOf(kotlin.TuplesKt.to("Accept", "application/json"), kotlin.TuplesKt.to("Content-Type", "application/json"));
        mutableMapOf.put("Authorization", Preconditions5.stringPlus("Bearer ", rstvConfig.getAccessToken()));
        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Request.Builder.headers replaces the whole header set of each outgoing request
                // with these three entries, so any header the request already carried is dropped.
                return chain.proceed(chain.request().newBuilder().headers(Headers.of(mutableMapOf)).build());
            }
        }).build();
        // The Apollo client reuses the header-adding OkHttp client and decodes the ISO8601DATETIME
        // custom scalar through DateTypeAdapter.
        return new SpeechRecognitionApiImpl(ApolloClient.builder().serverUrl(rstvConfig.getBaseUrl()).okHttpClient(httpClient)
                .addCustomTypeAdapter(ApiTypeName.ISO8601DATETIME, new DateTypeAdapter()).build(), rxApolloUtils);
    }

    public final ActivityDataProvider provideRsTvApiMapper() {
        return new ActivityDataProviderImpl();
    }

    public final LearningApi provideRsTvRepository(RstvConfig rstvConfig, SpeechRecognitionApi rsTvApi, ActivityDataProvider rsTvApiMapper, ContentCache challengeScoreCache) {
        Preconditions5.requireNotNullParameter(rstvConfig, "rstvConfig");
        Preconditions5.requireNotNullParameter(rsTvApi, "rsTvApi");
        Preconditions5.requireNotNullParameter(rsTvApiMapper, "rsTvApiMapper");
        Preconditions5.requireNotNullParameter(challengeScoreCache, "challengeScoreCache");
        return new ChallengeScoreRepository(rstvConfig, rsTvApi, rsTvApiMapper, challengeScoreCache);
    }

    public final RstvConfig provideRstvConfig(SessionConfig rstvCredentials, ThumbnailUiConfig rstvUiConfig) {
        Preconditions5.requireNotNullParameter(rstvCredentials, "rstvCredentials");
        Preconditions5.requireNotNullParameter(rstvUiConfig, "rstvUiConfig");
        // A null base URL is first logged to Crashlytics with the user id. Any exception from the
        // logging call is ignored, so the requireNotNullValue check below still runs.
        if (rstvCredentials.webServiceBaseUrl == null) {
            try {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Unexpected null RSTV server URL " + rstvCredentials.userId);
            } catch (Exception e) {
            }
        }
        Preconditions5.requireNotNullValue(rstvCredentials.webServiceBaseUrl, "rstvCredentials.callableTypes");
        return new RstvConfig(rstvCredentials.webServiceAccessKey, rstvCredentials.webServiceBaseUrl, rstvUiConfig);
    }

    public final SessionConfig provideSessionConfig(UserSessionApi appSettingsRepository) {
        Preconditions5.requireNotNullParameter(appSettingsRepository, "appSettingsRepository");
        // Returns the credentials object held by the session's navigator as is.
        return appSettingsRepository.getNavigator().getRstvCredentials();
    }

    public final CompositeView provideResourceLoader(ResourceLoader2 resourceManager, @Named("background_scheduler") Scheduler backgroundScheduler) {
        Preconditions5.requireNotNullParameter(resourceManager, "resourceManager");
        Preconditions5.requireNotNullParameter(backgroundScheduler, "backgroundScheduler");
        return new RstvResourceRepository(resourceManager, backgroundScheduler);
    }
}
