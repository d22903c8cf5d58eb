package com.galneno.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.appboy.Appboy;
import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.galneno.core.utils.AndroidResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rosetta.AppInfoProvider;
import rosetta.InAppMessageEventBus;
import rosetta.InAppMessageListener;
import rosetta.Outcome;
import rosetta.RemoteConfigRepository;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsWrapperImplTest {

    @Test
    public void screenEventsSessionsAndInAppMessagesGoThroughBraze() {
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

        AnalyticsTracker tracker = new AnalyticsWrapperImpl(app, null, Schedulers.immediate(), Schedulers.immediate(),
                null, new AppInfoProvider(app, null), resources, new TextSpanFormatter(app, resources), null,
                new InAppMessageListener(inAppEvents), new AnalyticsTracker2(false), new RemoteConfigRepository(),
                () -> Collections.singletonMap("platform", "Android"));
        Appboy appboy = Appboy.getInstance(app);
        int before = appboy.loggedEvents.size();

        tracker.trackHomeShown();
        tracker.trackCourseSelected("ENG");
        assertEquals("Home_Screen_Viewed", appboy.loggedEvents.get(before));
        assertEquals("Course_Selected", appboy.loggedEvents.get(before + 1));
        assertEquals("ENG", appboy.loggedProperties.get(before + 1).get("learning_language"));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        tracker.trackActivityStarted(activity);
        assertSame(activity, appboy.sessionActivity);
        assertSame(activity, AppboyInAppMessageManager.getInstance().activity);
        assertTrue(AppboyInAppMessageManager.getInstance().addInAppMessage(new IInAppMessage() { }));
        assertEquals(Collections.singletonList(Outcome.Success.INSTANCE), outcomes);

        tracker.trackActivityStopped(activity);
        assertEquals(null, appboy.sessionActivity);
    }
}
