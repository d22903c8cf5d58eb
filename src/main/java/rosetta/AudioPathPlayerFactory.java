/*
 * Adapts AppModule.provideAudioPathPresenter to the Factory interface. get() resolves a
 * LessonNavigator from its provider and passes it to the static provideInstance, which runs the
 * module's result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class AudioPathPlayerFactory implements Factory<com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls> {
    private final AppModule module;
    private final Provider<LessonNavigator> navigatorProvider;

    public AudioPathPlayerFactory(AppModule module, Provider<LessonNavigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls provideInstance(AppModule module, LessonNavigator navigator) {
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls provideAudioPathPresenter = module.provideAudioPathPresenter(navigator);
        Preconditions2.checkNonNullProvidesReturn(provideAudioPathPresenter);
        return provideAudioPathPresenter;
    }

    public static AudioPathPlayerFactory create(AppModule module, Provider<LessonNavigator> navigatorProvider) {
        return new AudioPathPlayerFactory(module, navigatorProvider);
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls get() {
        // The navigator provider is queried on every get(), so whether callers share one navigator
        // depends on that provider.
        return provideInstance(module, navigatorProvider.get());
    }
}
