package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigRepositoryTest {

    @Test
    public void experimentValuesComeFromTheXmlDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("AIzaSyA-test-test-test-test-test-test12").setProjectId("test").build());
        }
        ValueStore remoteConfig = new RemoteConfigRepository();

        assertEquals("default", remoteConfig.lookupValue("row_flow"));
        assertEquals("default", remoteConfig.lookupValue("offer_users_to_sign_in_if_their_email_is_used"));
        assertEquals("", remoteConfig.lookupValue("no_such_experiment"));
        // A fetch reaches no remote here and completes without changing the values.
        boolean[] completed = new boolean[1];
        remoteConfig.clearAll().subscribe(() -> completed[0] = true);
        ShadowLooper.idleMainLooper();
        assertTrue(completed[0]);
        assertEquals("default", remoteConfig.lookupValue("row_flow"));
    }
}
