/*
 * Switches the held clients to a new environment by passing the EnvironmentConfig to each client's
 * setListener, then records it in ServiceEnvironmentHolder.
 */
package rosetta;

/**
 * Points the session, activity, cookie and purchase services and the environment holder at the
 * chosen environment; the audio client follows when it is a Thrift service too.
 */
public final class NotificationHubImpl implements NotificationHub {
    private final ProgressStore2 progressStore2;
    private final ActivityStateClient activityStateClient;
    private final ThriftHttpService secureCookieClient;
    private final LessonSyncService lessonSyncService;
    /**
     * Held only as an AudioCallback, so it is switched only when the object is also a
     * ThriftHttpService at runtime.
     */
    private final AudioCallback audioCallback;
    private final ServiceEnvironmentHolder serviceEnvironmentHolder;

    public NotificationHubImpl(ProgressStore2 progressStore2, ActivityStateClient activityStateClient, ThriftHttpService secureCookieClient, LessonSyncService lessonSyncService, AudioCallback audioCallback, ServiceEnvironmentHolder serviceEnvironmentHolder) {
        this.progressStore2 = progressStore2;
        this.activityStateClient = activityStateClient;
        this.secureCookieClient = secureCookieClient;
        this.lessonSyncService = lessonSyncService;
        this.audioCallback = audioCallback;
        this.serviceEnvironmentHolder = serviceEnvironmentHolder;
    }

    /**
     * The clients are updated one after another and the holder comes last; if a setListener call
     * throws, the clients after it and the holder keep the old environment.
     */
    @Override
    public void setEnvironment(EnvironmentConfig environment) {
        progressStore2.setListener(environment);
        activityStateClient.setListener(environment);
        secureCookieClient.setListener(environment);
        lessonSyncService.setListener(environment);
        // An audio callback that is not a ThriftHttpService is skipped and keeps its current
        // environment.
        if (audioCallback instanceof ThriftHttpService) {
            ((ThriftHttpService) audioCallback).setListener(environment);
        }
        serviceEnvironmentHolder.setServiceEnvironment(environment);
    }
}
