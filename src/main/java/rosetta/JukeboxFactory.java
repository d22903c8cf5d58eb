/*
 * An injection factory that yields a Jukebox by calling JukeboxModule.provideJukebox with a
 * MediaPlayerController from a Provider. A null result from the module is turned into a
 * NullPointerException.
 */
package rosetta;

import com.galneno.jukebox.MediaPlayerController;

import javax.inject.Provider;

public final class JukeboxFactory implements Factory<Jukebox> {
    private final JukeboxModule module;
    private final Provider<MediaPlayerController> jukeboxProvider;

    public JukeboxFactory(JukeboxModule jukeboxModule, Provider<MediaPlayerController> provider) {
        this.module = jukeboxModule;
        this.jukeboxProvider = provider;
    }

    public static JukeboxFactory create(JukeboxModule jukeboxModule, Provider<MediaPlayerController> provider) {
        return new JukeboxFactory(jukeboxModule, provider);
    }

    public static Jukebox provideJukebox(JukeboxModule jukeboxModule, MediaPlayerController mediaPlayerController) {
        Jukebox jukebox = jukeboxModule.provideJukebox(mediaPlayerController);
        Preconditions2.checkNonNullProvidesReturn(jukebox);
        return jukebox;
    }

    @Override
    public Jukebox get() {
        // The controller provider is queried on every call, and a new module call follows each
        // time. Any sharing therefore depends on the provider and the module.
        return provideJukebox(this.module, this.jukeboxProvider.get());
    }
}
