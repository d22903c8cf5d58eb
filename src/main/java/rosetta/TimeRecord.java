/*
 * Labeled, tagged duration in microseconds; formatSeconds divides by one million and prints two
 * decimals in an English locale, so 1234567 gives 1.23.
 */
package rosetta;

import java.util.Locale;

public final class TimeRecord {

  public static final TimeRecord EMPTY = new TimeRecord("", "", 0L);
  public final String label;
  public final String tag;
  public final long micros;

  public TimeRecord(String label, String tag, long micros) {
    this.label = label;
    this.tag = tag;
    this.micros = micros;
  }

  public String formatSeconds() {
    return String.format(Locale.ENGLISH, "%.2f", Float.valueOf(this.micros / 1000000.0f));
  }
}
