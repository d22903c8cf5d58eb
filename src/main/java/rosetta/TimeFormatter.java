/*
 * Formats a millisecond duration as zero-padded minutes and seconds; minutes are not wrapped into
 * hours, so they can pass 59 and grow beyond two digits.
 */
package rosetta;

import java.util.concurrent.TimeUnit;

public final class TimeFormatter {

    // MARK - Private variables
    private static final String PATTERN = "%02d:%02d";


    public static String formatMinutesSeconds(long milliseconds) {
        Object[] args = new Object[2];
        args[0] = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        // Seconds left after whole minutes: 125000 ms gives 125 - 120 = 5, so the result is
        // "02:05"; 3725000 ms gives "62:05".
        args[1] = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds));
        int i = 0 & 1;

        return String.format(PATTERN, args);
    }
}
