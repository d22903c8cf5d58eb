/*
 * Records a wall-clock reading in microseconds together with a System.nanoTime base, then derives
 * later times by adding monotonic elapsed time to that wall reading, so they are unaffected by
 * wall-clock changes made after capture. The constructor and reset capture both values together,
 * and the parcel form writes and reads them in the same order, wallMicros first.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class ClockStamp implements Parcelable {

    public static final Creator<ClockStamp> CREATOR = new Creator<ClockStamp>() {
        @Override
        public ClockStamp createFromParcel(Parcel in) {
            return new ClockStamp(in);
        }

        @Override
        public ClockStamp[] newArray(int size)  {
            return new ClockStamp[size];
        }
    };

    private long wallMicros;
    private long nanoStart;

    public ClockStamp()  {
        wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        nanoStart = System.nanoTime();
    }

    private ClockStamp(Parcel in) {
        wallMicros = in.readLong();
        nanoStart = in.readLong();
    }

    public long currentMicros() {
        // Example: wallMicros 1,000,000,000 and 2,500 microseconds elapsed since nanoStart give
        // 1,000,002,500.
        return wallMicros + elapsedMicros();
    }

    public long elapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - nanoStart);
    }

    public long differenceMicros(ClockStamp other)  {
        // Positive when other was captured after this stamp; for example nanoStart 1,000,000 here
        // and 4,000,000 in other give 3,000 microseconds.
        return TimeUnit.NANOSECONDS.toMicros(other.nanoStart - nanoStart);
    }

    public long getWallMicros() {
        return wallMicros;
    }

    @Override
    public int describeContents()  {
        return 0;
    }

    public void reset() {
        wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        nanoStart = System.nanoTime();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(wallMicros);
        out.writeLong(nanoStart);
    }
}
