/*
 * Builds two PermissionHandler instances that differ only in permission string and request code:
 * record audio with 1001, and camera with 1002. The @Named qualifiers keep them apart for
 * injection.
 */
package rosetta;

import android.app.Application;

import javax.inject.Named;

public final class PermissionHandlerModule {
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Named TAKE_VIDEO but holds the camera permission string.
     */
    private static final String TAKE_VIDEO = "android.permission.CAMERA";

    @Named("AUDIO_PERMISSION_HANDLER")
    PermissionHandler createAudioPermissionHandler(SpeechDialogs speechDialogs, Refreshable refreshable, Application application) {
        return new PermissionHandler(application, speechDialogs, refreshable, RECORD_AUDIO, 1001);
    }

    @Named("VIDEO_PERMISSION_HANDLER")
    PermissionHandler createVideoPermissionHandler(SpeechDialogs speechDialogs, Refreshable refreshable, Application application) {
        return new PermissionHandler(application, speechDialogs, refreshable, TAKE_VIDEO, 1002);
    }

    /**
     * Exposes only the audio handler, under its qualifier. The video handler cannot be reached
     * through this interface.
     */
    public interface PermissionHandlerComponent {
        @Named("AUDIO_PERMISSION_HANDLER")
        PermissionHandler audioPermissionHandler();
    }
}
