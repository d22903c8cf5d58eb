/*
 * Supplies an AudioNotificationController from AppModule for dependency injection: get() pulls a
 * fresh Context from the provider on every call and hands it, with the module, to the static
 * provide. provide returns module.provideAudioOnlyPresenter(context) after passing it through
 * Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import android.content.Context;

import com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController;

import javax.inject.Provider;

public final class AudioNotificationControllerFactory implements Factory<AudioNotificationController> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AudioNotificationControllerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AudioNotificationController get() {
        return provide(this.module, this.contextProvider.get());
    }

    public static AudioNotificationControllerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AudioNotificationControllerFactory(module, contextProvider);
    }

    /**
     * Static, so callers that already hold a Context can build the controller without a factory
     * instance; nothing is cached, so each call asks the module again.
     */
    public static AudioNotificationController provide(AppModule module, Context context) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideAudioOnlyPresenter(context));
    }
}
