// Stand-in for the Braze (Appboy) SDK's com.appboy.AppboyUser (not served by any registry here):
// keeps the user's attributes in memory.
package com.appboy;

import com.appboy.enums.Gender;
import com.appboy.enums.NotificationSubscriptionType;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    public final Map<String, Object> customAttributes = new HashMap<>();
    public String email;
    public Gender gender;
    public NotificationSubscriptionType emailSubscription;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean setCustomUserAttribute(String key, String value) {
        customAttributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, int value) {
        customAttributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, double value) {
        customAttributes.put(key, value);
        return true;
    }

    public boolean unsetCustomUserAttribute(String key) {
        return customAttributes.remove(key) != null;
    }

    /**
     * Always returns true in this stub; the Braze SDK checks the address format and returns false
     * for one it rejects.
     */
    public boolean setEmail(String email) {
        this.email = email;
        return true;
    }

    public boolean setGender(Gender gender) {
        this.gender = gender;
        return true;
    }

    public boolean setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        this.emailSubscription = type;
        return true;
    }

}
