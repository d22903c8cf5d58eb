package rosetta;

import com.galneno.core.utils.ApolloRxExecutor;

import java.util.Map;

import javax.inject.Named;

import rx.Scheduler;

public final class RsTvModule {
    /**
     * Accept and Content-Type are both JSON. The map is mutable so the Authorization header can be
     * added afterwards, and that header is built once from the access token present when this
     * runs.
     */
    public final SpeechRecognitionApi provideRsTvApi(RstvConfig rstvConfig, ApolloRxExecutor rxApolloUtils) {
        Preconditions5.requireNotNullParameter(rstvConfig, "rstvConfig");
        Preconditions5.requireNotNullParameter(rxApolloUtils, "rxApolloUtils");
        Map mutableMapOf = EmptyMaps.mutableMapOf(kotlin.TuplesKt.to("Accept", "application/json"), kotlin.TuplesKt.to("Content-Type", "application/json"));
        mutableMapOf.put("Authorization", Preconditions5.stringPlus("Bearer ", rstvConfig.getAccessToken()));
        return new SpeechRecognitionApiImpl(new com.apollographql.apollo.b(new HttpClientConfig(rstvConfig.getBaseUrl(), mutableMapOf, null, 0L, 0L, 28, null), null, new TypeAdapterRegistry(EmptyMaps.mapOf(kotlin.TuplesKt.to(ApiTypeName.ISO8601DATETIME, new DateTypeAdapter()))), null, null, 26, null), rxApolloUtils);
    }

    public final ActivityDataProvider provideRsTvApiMapper() {
        return new RsTvApiMapperImpl();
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
        // A missing base URL is reported to Crashlytics first. Any failure while reporting is
        // swallowed, so the null check below still runs.
        if (rstvCredentials.webServiceBase_url == null) {
            try {
                com.google.firebase.crashlytics.c.a().c("Unexpected null RSTV server URL " + rstvCredentials.userName);
            } catch (Exception e) {
            }
        }
        Preconditions5.requireNotNullValue(rstvCredentials.webServiceBase_url, "rstvCredentials.webServiceBase_url");
        return new RstvConfig(rstvCredentials.accessToken, rstvCredentials.webServiceBase_url, rstvUiConfig);
    }

    /**
     * Credentials come from the navigator's session config at provision time.
     */
    public final SessionConfig provideRstvCredentials(UserSessionApi appSettingsRepository) {
        Preconditions5.requireNotNullParameter(appSettingsRepository, "appSettingsRepository");
        return appSettingsRepository.getNavigator().getSessionConfig();
    }

    public final ResourceLoaderApi provideResourceLoader(ResourceLoader2 resourceManager, @Named("background_scheduler") Scheduler backgroundScheduler) {
        Preconditions5.requireNotNullParameter(resourceManager, "resourceManager");
        Preconditions5.requireNotNullParameter(backgroundScheduler, "backgroundScheduler");
        return new ResourceLoader(resourceManager, backgroundScheduler);
    }
}
