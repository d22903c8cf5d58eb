/*
 * Provider factory for PlaybackFactory that keeps an AppModule2. On each get it calls
 * provideAudioPlaybackQueue again, with no caching, and rejects a null result through
 * Preconditions2.checkNonNullProvidesReturn. The static methods serve callers that have no
 * instance.
 */
package rosetta;

public final class ProvideAudioPlaybackQueueFactory implements Factory<PlaybackFactory>
{
    private final AppModule2 module;

    public ProvideAudioPlaybackQueueFactory(AppModule2 module)
    {
        this.module = module;
    }

    public static ProvideAudioPlaybackQueueFactory create(AppModule2 module)
    {
        return new ProvideAudioPlaybackQueueFactory(module);
    }

    public static PlaybackFactory provideAudioPlaybackQueue(AppModule2 module)
    {
        PlaybackFactory playbackFactory = module.provideAudioPlaybackQueue();
        Preconditions2.checkNonNullProvidesReturn(playbackFactory);
        return playbackFactory;
    }

    @Override
    public PlaybackFactory get()
    {
        return provideAudioPlaybackQueue(this.module);
    }
}
