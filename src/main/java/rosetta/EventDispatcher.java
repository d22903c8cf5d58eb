package rosetta;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.events.Event;

/**
 * The analytics side of a data-collection default change: the new default turns analytics
 * collection on or off, as the analytics library's own handler does for the default app.
 */
final class EventDispatcher {

    private EventDispatcher() {
        // Instantiation not allowed.
    }

    /**
     * The event must carry a DataCollectionDefaultChange, and the default app must be set up.
     */
    static void dispatch(Event<?> event) {
        boolean enabled = ((DataCollectionDefaultChange) event.getPayload()).enabled;
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext())
                .setAnalyticsCollectionEnabled(enabled);
    }
}
