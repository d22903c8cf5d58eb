package com.galneno.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.appboy.Appboy;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.galneno.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Analytics from the start: the manifest's Application records the first run through Braze, and the
 * launcher screen opens its Braze session and in-app messages when it starts and closes them when it
 * stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsWrapperImplTest {

    @Test
    public void firstRunAndScreenSessionGoThroughBraze() {
        Application app = RuntimeEnvironment.getApplication();
        Appboy appboy = Appboy.getInstance(app);
        int last = appboy.loggedEvents.size() - 1;
        assertEquals("Course_Selected", appboy.loggedEvents.get(last));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        assertSame(welcome.get(), appboy.sessionActivity);
        assertSame(welcome.get(), AppboyInAppMessageManager.getInstance().activity);

        welcome.pause().stop();
        assertNull(appboy.sessionActivity);
        assertNull(AppboyInAppMessageManager.getInstance().activity);
    }
}
