/*
 * Checks the microphone permission handler's two answer paths under Robolectric: a request that
 * waits for the system's result, and a request made when the permission is already held. Each test
 * builds an enabled handler with empty dialogs and a refresh callback that appends to the shared
 * refreshed list. It then requests through a real activity, feeds onRequestPermissionsResult, and
 * inspects the emitted answers, the requesting flag and the refresh count.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recording in the phrasebook and stories players and in conversation practice asks for the
 * microphone through the handler PermissionHandlerModule builds (request code 1001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionHandlerTest {

    /**
     * JUnit builds a new test instance for each test method, so this count starts at zero in every
     * test.
     */
    private final List<String> refreshed = new ArrayList<>();

    private PermissionHandler audioHandler(Application application) {
        // Both dialog methods are empty and never run their onAllowAccess or onAskLater actions,
        // so answers in these tests come only from the permission state and the result callback.
        PermissionHandler handler = new PermissionHandlerModule()
                .createAudioPermissionHandler(new SpeechDialogs() {
                    @Override
                    public void showMicrophonePermissionDialog(String title, android.content.Context context, rx.functions.Action0 onAllowAccess, rx.functions.Action0 onAskLater) {
                    }

                    @Override
                    public void showMicrophoneSettingsDialog(String title, android.content.Context context, rx.functions.Action0 onAllowAccess, rx.functions.Action0 onAskLater) {
                    }
                }, () -> refreshed.add("refresh"), application);
        // Every test works with an enabled handler; neither test covers a disabled one.
        handler.setEnabled(true);
        return handler;
    }

    @Test
    public void grantedAnswerReachesTheRequestAndEndsIt() {
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHandler handler = audioHandler(application);
        List<Boolean> answers = new ArrayList<>();

        // Subscribes without blocking, because no answer can arrive until the result callback
        // below; until then the handler reports a request in progress.
        handler.request(activity, null).subscribe(answers::add);
        assertTrue(handler.isRequestingPermission());
        // Request code 1001 with a granted RECORD_AUDIO result answers the pending request; it
        // should emit true once, clear the flag and call refresh once.
        handler.onRequestPermissionsResult(activity, null, 1001, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(1, answers.size());
        assertTrue(answers.get(0));
        assertFalse(handler.isRequestingPermission());
        assertEquals(1, refreshed.size());
    }

    @Test
    public void heldPermissionAnswersAtOnceAndOtherCodesAreIgnored() {
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHandler handler = audioHandler(application);
        // Granting through the Robolectric shadow before requesting makes the permission already
        // held, so the request below need not wait for a result callback.
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // toBlocking().value() waits for the Single's value; it returns here only because the held
        // permission is answered at once.
        Boolean answer = handler.request(activity, null).toBlocking().value();
        // A result with another code and another permission must not count as the audio answer;
        // the zero refresh count below shows it triggered nothing.
        handler.onRequestPermissionsResult(activity, null, 1002, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(answer);
        assertTrue(handler.hasPermission(activity));
        assertEquals(0, refreshed.size());
    }
}
