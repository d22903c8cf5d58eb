package rosetta;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The date helper its callers name dateUtils (AppServiceModule.createSpeechEngine builds it over the
 * user's locale). Times are milliseconds since the epoch, read in the device's time zone.
 */
public final class SessionInfoSourceImpl implements SessionInfoSource {

    private final LocaleProvider localeProvider;

    public SessionInfoSourceImpl(LocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    /**
     * True when the time falls on today: a day's record (the active plan day, the reminder shown)
     * has had its turn and is left alone until tomorrow.
     */
    @Override
    public boolean isExpired(long timestamp) {
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        return today.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The device's offset from UTC in minutes, sent as the session's timezone_offset.
     */
    @Override
    public String getToken() {
        return String.valueOf(TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
    }

    /**
     * Whole days from the time to now (LimitProvider counts them against its limit).
     */
    @Override
    public long extendExpiry(long timestamp) {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timestamp);
    }

    /** The country of the user's locale (no caller reads it). */
    @Override
    public String getRegion() {
        return localeProvider.getCurrentLocale().country;
    }

    /**
     * The reminder receiver posts only while this is false; nothing in the code tells of a state that
     * should hold a set reminder back, so it never does.
     */
    @Override
    public boolean isLoggedIn() {
        return false;
    }

    /** The device time zone's id (no caller reads it). */
    @Override
    public String getUsername() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Hour and minute of a time of day (milliseconds since midnight, as the reminder keeps it), in the
     * short form of the user's locale.
     */
    @Override
    public String formatDuration(long time) {
        LocaleTag locale = localeProvider.getCurrentLocale();
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT, new Locale(locale.language, locale.country));
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
