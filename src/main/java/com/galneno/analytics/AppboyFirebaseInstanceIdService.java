/*
 * Subclass of Firebase's instance-ID service that adds no behavior of its own.
 */
package com.galneno.analytics;

public final class AppboyFirebaseInstanceIdService extends com.google.firebase.iid.FirebaseInstanceIdService {
}
