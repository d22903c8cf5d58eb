package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.appboy.Appboy;
import com.appboy.AppboyUser;
import com.appboy.enums.Gender;
import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.galneno.core.utils.AndroidResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppboyTrackerTest {

    @Test
    public void eventsAttributesSessionsAndInAppMessagesReachBraze() {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("AIzaSyA-test-test-test-test-test-test12")
                    .setProjectId("test").build());
        }
        AndroidResourceProvider resources = new AndroidResourceProvider(app, app.getPackageName());
        InAppMessageEventBus inAppEvents = new InAppMessageEventBus();
        List<Outcome> outcomes = new ArrayList<>();
        inAppEvents.observeEvents().subscribe(outcomes::add);
        AppboyTracker tracker = new AppboyTracker(app, "hash", new TextSpanFormatter(app, resources), resources,
                new InAppMessageListener(inAppEvents));
        Appboy appboy = Appboy.getInstance(app);
        int before = appboy.loggedEvents.size();

        tracker.trackHomeScreenViewed();
        tracker.trackCourseSelected("ENG");
        assertEquals("Home_Screen_Viewed", appboy.loggedEvents.get(before));
        assertEquals("Course_Selected", appboy.loggedEvents.get(before + 1));
        assertEquals("ENG", appboy.loggedProperties.get(before + 1).get("learning_language"));

        tracker.setDeviceGender(VoiceType.ADULT_FEMALE);
        tracker.setLicenseGuid("guid-1");
        AppboyUser user = appboy.getCurrentUser();
        assertEquals(Gender.FEMALE, user.gender);
        assertEquals("guid-1", user.customAttributes.get("license_guid"));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        tracker.openSession2(activity);
        tracker.registerInAppMessages(activity);
        assertSame(activity, appboy.sessionActivity);
        assertTrue(AppboyInAppMessageManager.getInstance().addInAppMessage(new IInAppMessage() { }));
        assertEquals(Outcome.Success.INSTANCE, outcomes.get(0));
    }
}
