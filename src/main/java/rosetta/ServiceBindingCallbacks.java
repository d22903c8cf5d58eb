/*
 * Declares two callbacks, each handing the implementer one service instance: the audio player
 * foreground service or the background guard service.
 */
package rosetta;

import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService;
import com.galneno.utils.background.BackgroundGuardService;

public interface ServiceBindingCallbacks {

    void bindAudioPlayerService(AudioPlayerForegroundService service);

    void bindBackgroundGuardService(BackgroundGuardService service);
}
