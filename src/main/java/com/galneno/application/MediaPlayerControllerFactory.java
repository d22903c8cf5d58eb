/*
 * Supplies a MediaPlayerController by combining PlayerOperations and a MediaPlayerEngine through
 * CoreModule.provideJukeboxPlayer. The constructor or create stores a Provider for each; get()
 * resolves both and delegates to the static provideMediaPlayerController, which makes the module
 * call and runs Preconditions2.checkNonNullProvidesReturn on the result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class MediaPlayerControllerFactory implements Factory<com.galneno.jukebox.MediaPlayerController> {
    private final CoreModule module;
    private final Provider<com.galneno.jukebox.PlayerOperations> playerOperationsProvider;
    /**
     * The engine is requested after the operations in get(), following the argument order.
     */
    private final Provider<com.galneno.jukebox.MediaPlayerEngine> mediaPlayerEngineProvider;

    public MediaPlayerControllerFactory(CoreModule coreModule, 
                         Provider<com.galneno.jukebox.PlayerOperations> provider, 
                         Provider<com.galneno.jukebox.MediaPlayerEngine> provider2) 
    {
        this.module = coreModule;
        this.playerOperationsProvider = provider;
        this.mediaPlayerEngineProvider = provider2;
    }

    public static MediaPlayerControllerFactory create(CoreModule coreModule, 
                         Provider<com.galneno.jukebox.PlayerOperations> provider, 
                         Provider<com.galneno.jukebox.MediaPlayerEngine> provider2) 
    {
        return new MediaPlayerControllerFactory(coreModule, provider, provider2);
    }

    public static com.galneno.jukebox.MediaPlayerController provideMediaPlayerController(CoreModule coreModule, 
                                                                             com.galneno.jukebox.PlayerOperations 
                                                                             playerOperations, 
                                                                             com.galneno.jukebox.MediaPlayerEngine 
                                                                             mediaPlayerEngine) 
    {
        // Operations and engine are passed in the order the module method takes them; this factory
        // adds no wiring of its own.
        com.galneno.jukebox.MediaPlayerController result = coreModule.provideJukeboxPlayer(playerOperations, mediaPlayerEngine);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public com.galneno.jukebox.MediaPlayerController get() {
        // No instance is kept here, so whether repeated calls share a controller or its
        // collaborators depends entirely on the providers and the module.
        return provideMediaPlayerController(module, playerOperationsProvider.get(), mediaPlayerEngineProvider.get());
    }
}
