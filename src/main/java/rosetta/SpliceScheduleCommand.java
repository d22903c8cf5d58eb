/*
 * Holds one splice schedule command read from a binary section, with a Parcelable form for passing
 * it between components. parse reads fields in a fixed bit layout and leaves defaults for anything
 * the flags mark as absent. It also converts the break duration from 90 kHz ticks to microseconds.
 * writeToParcel and the Parcel constructor must keep exactly the same field order, since the
 * parcel holds no field names. Events travel as a count followed by each event's int and two
 * longs.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceScheduleCommand extends SpliceCommand {

  /**
   * Rebuilds a command through the private Parcel constructor.
   */
  public static final Parcelable.Creator<SpliceScheduleCommand> CREATOR =
      new Parcelable.Creator<SpliceScheduleCommand>() {

        @Override
        public SpliceScheduleCommand createFromParcel(Parcel in) {
          return new SpliceScheduleCommand(in);
        }

        @Override
        public SpliceScheduleCommand[] newArray(int size) {
          return new SpliceScheduleCommand[size];
        }

      };

  /** Contains a program splice event. */
  public static final class SpliceEvent {
    /** The splice event id. */
    public final int spliceEventId;
    /** The program splice time, in microseconds. */
    public final long spliceTimeUs;
    /** The adjusted program splice time using the timestamp adjuster, in microseconds. */
    public final long adjustedTimeUs;

    private SpliceEvent(int spliceEventId, long spliceTimeUs, long adjustedTimeUs) {
      this.spliceEventId = spliceEventId;
      this.spliceTimeUs = spliceTimeUs;
      this.adjustedTimeUs = adjustedTimeUs;
    }

    /**
     * Reads the id and both times in the order writeToParcel below writes them.
     */
    public static SpliceEvent fromParcel(Parcel in) {
      return new SpliceEvent(in.readInt(), in.readLong(), in.readLong());
    }

    public void writeToParcel(Parcel dest) {
      dest.writeInt(spliceEventId);
      dest.writeLong(spliceTimeUs);
      dest.writeLong(adjustedTimeUs);
    }

  }

  /**
   * The raw unsigned 32-bit value read first in parse, kept without any time conversion.
   */
  public final long timeUs;
  public final boolean spliceEventCancelled;
  public final boolean outOfNetwork;
  public final boolean programSplice;
  public final boolean durationFlag;
  /**
   * C.TIME_UNSET unless the program splice flag is set and durationFlag is clear.
   */
  public final long programSplicePts;
  public final long programSpliceTimeUs;
  public final List<SpliceEvent> events;
  public final boolean autoReturn;
  /**
   * C.TIME_UNSET unless the flags byte's 0x20 bit announced a break duration.
   */
  public final long breakDurationUs;
  public final int uniqueProgramId;
  public final int availNum;
  public final int availsExpected;

  private SpliceScheduleCommand(long timeUs, boolean spliceEventCancelled,
      boolean outOfNetwork, boolean programSplice,
      boolean durationFlag, long programSplicePts, long programSpliceTimeUs,
      List<SpliceEvent> events, boolean autoReturn, long breakDurationUs, int uniqueProgramId,
      int availNum, int availsExpected) {
    this.timeUs = timeUs;
    this.spliceEventCancelled = spliceEventCancelled;
    this.outOfNetwork = outOfNetwork;
    this.programSplice = programSplice;
    this.durationFlag = durationFlag;
    this.programSplicePts = programSplicePts;
    this.programSpliceTimeUs = programSpliceTimeUs;
    // Callers get a read-only view of the list passed in.
    this.events = Collections.unmodifiableList(events);
    this.autoReturn = autoReturn;
    this.breakDurationUs = breakDurationUs;
    this.uniqueProgramId = uniqueProgramId;
    this.availNum = availNum;
    this.availsExpected = availsExpected;
  }

  private SpliceScheduleCommand(Parcel in) {
    timeUs = in.readLong();
    // Booleans travel as single bytes, 1 for true and 0 for false, matching writeToParcel.
    spliceEventCancelled = in.readByte() == 1;
    outOfNetwork = in.readByte() == 1;
    programSplice = in.readByte() == 1;
    durationFlag = in.readByte() == 1;
    programSplicePts = in.readLong();
    programSpliceTimeUs = in.readLong();
    int eventsSize = in.readInt();
    List<SpliceEvent> events = new ArrayList<>(eventsSize);
    for (int i = 0; i < eventsSize; i++) {
      events.add(SpliceEvent.fromParcel(in));
    }
    this.events = Collections.unmodifiableList(events);
    this.autoReturn = in.readByte() == 1;
    this.breakDurationUs = in.readLong();
    this.uniqueProgramId = in.readInt();
    this.availNum = in.readInt();
    this.availsExpected = in.readInt();
  }

  /* package */ static SpliceScheduleCommand parse(com.google.android.exoplayer2.util.ParsableByteArray sectionData,
      long ptsAdjustment, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster) {
    long timeUs = sectionData.readUnsignedInt();
    // Only the top bit of this byte is used. When it is set, parsing stops here and every later
    // field keeps its default, so a canceled command reads just five bytes.
    boolean spliceEventCancelled = (sectionData.readUnsignedByte() & 0x80) != 0;

    boolean outOfNetworkIndicator = false;
    boolean programSpliceFlag = false;
    boolean durationFlag = false;
    long programSplicePts = C.TIME_UNSET;
    long programSpliceTimeUs = C.TIME_UNSET;
    List<SpliceEvent> events = Collections.emptyList();
    boolean autoReturn = false;
    long breakDurationUs = C.TIME_UNSET;
    int uniqueProgramId = 0;
    int availNum = 0;
    int availsExpected = 0;

    if (!spliceEventCancelled) {
      // Flags.
      int headerByte = sectionData.readUnsignedByte();
      // In the flags byte, bit 0x80 is out of network, 0x40 program splice, 0x20 break duration
      // present and 0x10 durationFlag; the low four bits are ignored.
      outOfNetworkIndicator = (headerByte & 0x80) != 0;
      programSpliceFlag = (headerByte & 0x40) != 0;
      boolean durationFlagAndReserved = (headerByte & 0x20) != 0;
      // When set, no splice times are read.
      durationFlag = (headerByte & 0x10) != 0;
      // Program splice.
      programSplicePts = programSpliceFlag && !durationFlag
          ? SeekPoint.readPosition(sectionData, ptsAdjustment) : C.TIME_UNSET;
      // Without the program splice flag, a count byte follows. Each component then has a tag byte
      // and, unless durationFlag is set, a splice time.
      if (!programSpliceFlag) {
        int componentCount = sectionData.readUnsignedByte();
        events = new ArrayList<>(componentCount);
        for (int i = 0; i < componentCount; i++) {
          int componentTag = sectionData.readUnsignedByte();
          long componentSpliceTimeUs = C.TIME_UNSET;
          if (!durationFlag) {
            componentSpliceTimeUs = SeekPoint.readPosition(sectionData, ptsAdjustment);
          }
          // The component tag is stored as the event's spliceEventId.
          SpliceEvent event = new SpliceEvent(componentTag, componentSpliceTimeUs,
              timestampAdjuster.adjustTsTimestamp(componentSpliceTimeUs));
          events.add(event);
        }
      }
      // Duration.
      if (durationFlagAndReserved) {
        // Bit 0x80 of this byte is autoReturn, and bit 0x01 is the top bit of a 33-bit tick count
        // completed by the next four bytes. Multiplying by 1000 and dividing by 90 turns 90 kHz
        // ticks into microseconds, so 90000 ticks give 1000000 us.
        long breakDuration = sectionData.readUnsignedByte();
        autoReturn = (breakDuration & 0x80) != 0;
        breakDurationUs =
            (((breakDuration & 0x01) << 32) | sectionData.readUnsignedInt()) * 1000L / 90;
      }
      // Unique program id, avail number, and avails expected.
      uniqueProgramId = sectionData.readUnsignedShort();
      // Read whenever the command is not canceled, whatever the flags: the 16-bit id above, then
      // these two single bytes.
      availNum = sectionData.readUnsignedByte();
      availsExpected = sectionData.readUnsignedByte();
    }

    // Runs on the canceled path too, where programSplicePts is still C.TIME_UNSET.
    programSpliceTimeUs = timestampAdjuster.adjustTsTimestamp(programSplicePts);
    return new SpliceScheduleCommand(timeUs, spliceEventCancelled,
        outOfNetworkIndicator, programSpliceFlag, durationFlag, programSplicePts,
        programSpliceTimeUs, events, autoReturn, breakDurationUs, uniqueProgramId, availNum,
        availsExpected);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(timeUs);
    dest.writeByte((byte) (spliceEventCancelled ? 1 : 0));
    dest.writeByte((byte) (outOfNetwork ? 1 : 0));
    dest.writeByte((byte) (programSplice ? 1 : 0));
    dest.writeByte((byte) (durationFlag ? 1 : 0));
    dest.writeLong(programSplicePts);
    dest.writeLong(programSpliceTimeUs);
    // The count goes first so the Parcel constructor knows how many events to read.
    int eventsSize = events.size();
    dest.writeInt(eventsSize);
    for (int i = 0; i < eventsSize; i++) {
      events.get(i).writeToParcel(dest);
    }
    dest.writeByte((byte) (autoReturn ? 1 : 0));
    dest.writeLong(breakDurationUs);
    dest.writeInt(uniqueProgramId);
    dest.writeInt(availNum);
    dest.writeInt(availsExpected);
  }

}
