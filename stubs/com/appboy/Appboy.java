// Stand-in for the Braze (Appboy) Android SDK's com.appboy.Appboy, which no registry here serves.
// Only the members the app calls; sessions, events and the user are kept in memory.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import com.appboy.events.IEventSubscriber;
import com.appboy.events.InAppMessageEvent;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.List;

public class Appboy {
    private static Appboy instance;

    /** Names of the custom events logged, in order, each with its properties (or null). */
    public final List<String> loggedEvents = new ArrayList<>();
    public final List<AppboyProperties> loggedProperties = new ArrayList<>();
    public final List<IEventSubscriber<InAppMessageEvent>> inAppMessageSubscribers = new ArrayList<>();
    private AppboyUser currentUser = new AppboyUser(null);
    public Activity sessionActivity;
    public String pushToken;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public boolean openSession(Activity activity) {
        boolean opened = sessionActivity == null;
        sessionActivity = activity;
        return opened;
    }

    public boolean closeSession(Activity activity) {
        if (sessionActivity != activity) {
            return false;
        }
        sessionActivity = null;
        return true;
    }

    public void logCustomEvent(String eventName) {
        logCustomEvent(eventName, null);
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        loggedEvents.add(eventName);
        loggedProperties.add(properties);
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void changeUser(String userId) {
        if (userId != null && !userId.equals(currentUser.getUserId())) {
            currentUser = new AppboyUser(userId);
        }
    }

    public void registerAppboyPushMessages(String registrationId) {
        pushToken = registrationId;
    }

    public void subscribeToNewInAppMessages(IEventSubscriber<InAppMessageEvent> subscriber) {
        inAppMessageSubscribers.add(subscriber);
    }
}
