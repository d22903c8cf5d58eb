package rosetta;

/**
 * A flag and its two times, as ParcelableFlagTimesCreator reads them from a parcel.
 */
public final class ParcelableFlagTimes {
    public final boolean flag;
    public final long fieldThreeTime;
    public final long fieldTwoTime;

    public ParcelableFlagTimes(boolean flag, long fieldThreeTime, long fieldTwoTime) {
        this.flag = flag;
        this.fieldThreeTime = fieldThreeTime;
        this.fieldTwoTime = fieldTwoTime;
    }
}
