// Stand-in for the Braze (Appboy) SDK's com.appboy.enums.NotificationSubscriptionType (not served by
// any registry here).
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN, SUBSCRIBED, UNSUBSCRIBED
}
