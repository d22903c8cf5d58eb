package rosetta;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * The callback a plain send uses: a scheduling failure goes to TransportImpl.access$3700.
 */
final class DefaultScheduleCallback implements TransportScheduleCallback {
    private static final DefaultScheduleCallback INSTANCE = new DefaultScheduleCallback();

    private DefaultScheduleCallback() {
    }

    static TransportScheduleCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSchedule(Exception error) {
        TransportImpl.access$3700(error);
    }
}
