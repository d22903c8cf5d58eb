/*
 * Immutable, Gson-serialized record of a training plan's active day number and when it was last
 * updated, with a DEFAULT of day 0 at timestamp 0 and data-class style copy, component, equality
 * and hashing over both fields.
 */
package rosetta;

public final class TrainingPlanActiveDayProperties {

  public static final Companion Companion = new Companion(null);
  public static final TrainingPlanActiveDayProperties DEFAULT =
      new TrainingPlanActiveDayProperties(0, 0L);

  /**
   * The JSON key is pinned to this string, so renaming the Java field does not change serialized
   * data.
   */
  @com.google.gson.annotations.SerializedName("activeDayNumber")
  private final int activeDayNumber;

  @com.google.gson.annotations.SerializedName("activeDayUpdatedTimestamp")
  private final long activeDayUpdatedTimestamp;

  public TrainingPlanActiveDayProperties(int activeDayNumber, long activeDayUpdatedTimestamp) {
    this.activeDayNumber = activeDayNumber;
    this.activeDayUpdatedTimestamp = activeDayUpdatedTimestamp;
  }

  /**
   * Each set mask bit takes that field from the original instead of the argument: bit 1 the day
   * number, bit 2 the timestamp. Mask 2 with day 5 gives day 5 and the original timestamp; marker
   * is ignored.
   */
  public static TrainingPlanActiveDayProperties copy$default(TrainingPlanActiveDayProperties properties, int activeDayNumber, long activeDayUpdatedTimestamp, int mask, Object marker) {
    if ((mask & 1) != 0) {
      activeDayNumber = properties.activeDayNumber;
    }
    if ((mask & 2) != 0) {
      activeDayUpdatedTimestamp = properties.activeDayUpdatedTimestamp;
    }
    return properties.copy(activeDayNumber, activeDayUpdatedTimestamp);
  }

  public final int component1() {
    return this.activeDayNumber;
  }

  public final long component2() {
    return this.activeDayUpdatedTimestamp;
  }

  public final TrainingPlanActiveDayProperties copy(int activeDayNumber, long activeDayUpdatedTimestamp) {
    return new TrainingPlanActiveDayProperties(activeDayNumber, activeDayUpdatedTimestamp);
  }

  public final int getDayNumber() {
    return this.activeDayNumber;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TrainingPlanActiveDayProperties)) {
      return false;
    }
    TrainingPlanActiveDayProperties trainingPlanActiveDayProperties = (TrainingPlanActiveDayProperties) obj;
    if (this.activeDayNumber != trainingPlanActiveDayProperties.activeDayNumber) {
      return false;
    }
    return this.activeDayUpdatedTimestamp == trainingPlanActiveDayProperties.activeDayUpdatedTimestamp;
  }

  public final long getUpdatedTimestamp() {
    return this.activeDayUpdatedTimestamp;
  }

  @Override
  public int hashCode() {
    // Day hash times 31 plus the timestamp's Long hash: day 1 at timestamp 0 gives 31.
    return (Integer.hashCode(this.activeDayNumber) * 31) + Long.hashCode(this.activeDayUpdatedTimestamp);
  }

  @Override
  public String toString() {
    return "TrainingPlanActiveDayProperties(activeDayNumber=" + this.activeDayNumber + ", activeDayUpdatedTimestamp=" + this.activeDayUpdatedTimestamp + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Marker argument is ignored; it lets the outer class build the companion with null.
     */
    public Companion(DefaultArgsMarker defaultConstructorMarker) {
      this();
    }
  }
}
