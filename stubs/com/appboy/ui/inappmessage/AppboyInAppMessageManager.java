// Stand-in for the Braze (Appboy) SDK's com.appboy.ui.inappmessage.AppboyInAppMessageManager (not
// served by any registry here): holds the registered activity and the custom listener, and shows a
// message by asking the listener before display.
package com.appboy.ui.inappmessage;

import android.app.Activity;

import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    public Activity activity;
    public IInAppMessageManagerListener listener;

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        this.listener = listener;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /** Offers a message for display; returns whether the listener let it show now. */
    public boolean addInAppMessage(IInAppMessage message) {
        if (listener == null || listener.onInAppMessageReceived(message)) {
            return false;
        }
        return listener.beforeInAppMessageDisplayed(message) == InAppMessageOperation.DISPLAY_NOW;
    }
}
