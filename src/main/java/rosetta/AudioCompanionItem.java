/*
 * Immutable audio companion entry holding six int values, the first three of which go with an
 * audio content type to BaseUnit. The superclass accessors getCode, getLength and getCount return
 * the week, day and duration fields. Equality and hashing use all six values, while matches
 * compares only the unit, lesson and level indexes, so two items differing only in week, day or
 * duration match without being equal. The nested Factory builds items whose first three values
 * come from BaseUnit's unset getters.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCompanionItem extends BaseUnit {

	private final int week;
	private final int day;
	private final int durationMinutes;
	private final int unitIndex;
	private final int lessonIndex;
	private final int levelIndex;

	/**
	 * Shared Factory instance; its create builds an item from the three indexes alone.
	 */
	public static final Factory INSTANCE_LEVEL_INDEX_UNUSED = new Factory(null);

	public AudioCompanionItem(
			int weekNumber,
			int dayNumber,
			int dayDuration,
			int unitIndex,
			int lessonIndex,
			int levelIndex) {

		// Call superclass constructor
		super(weekNumber, dayNumber, dayDuration, ContentType.AUDIO);

		this.week = weekNumber;
		this.day = dayNumber;
		this.durationMinutes = dayDuration;
		this.unitIndex = unitIndex;
		this.lessonIndex = lessonIndex;
		this.levelIndex = levelIndex;
	}

	// Copies the item, taking the current value for every argument whose bit is set in the mask.
	public static AudioCompanionItem copy$default(
			AudioCompanionItem item,
			int week,
			int day,
			int durationMinutes,
			int unitIndex,
			int lessonIndex,
			int levelIndex,
			int mask,
			Object marker) {
		// Example: mask 0x3 keeps the item's week and day and takes durationMinutes and the three
		// indexes from the arguments; mask 0 takes every argument as given.
		return item.copy(
				(mask & 1) != 0 ? item.getCode() : week,
				(mask & 2) != 0 ? item.getLength() : day,
				(mask & 4) != 0 ? item.getCount() : durationMinutes,
				(mask & 8) != 0 ? item.unitIndex : unitIndex,
				(mask & 0x10) != 0 ? item.lessonIndex : lessonIndex,
				(mask & 0x20) != 0 ? item.levelIndex : levelIndex);
	}

	@Override
	public int getLength() {
		return this.day;
	}

	@Override
	public int getCount() {
		return this.durationMinutes;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof AudioCompanionItem)) {
			return false;
		}

		AudioCompanionItem companionItem = (AudioCompanionItem) other;

		// Fields are compared in the order hashCode combines them, and all six must match.
		if (this.getCode() != companionItem.getCode()) {
			return false;
		}
		if (this.getLength() != companionItem.getLength()) {
			return false;
		}
		if (this.getCount() != companionItem.getCount()) {
			return false;
		}
		if (this.unitIndex != companionItem.unitIndex) {
			return false;
		}
		if (this.lessonIndex != companionItem.lessonIndex) {
			return false;
		}
		if (this.levelIndex != companionItem.levelIndex) {
			return false;
		}
		return true;
	}

	@Override
	public String describe() {
		// Only the three indexes appear, the same values that matches compares.
		return "audio_companion(unit:" + this.unitIndex + ", lesson:" + this.lessonIndex + ", level:" + this.levelIndex + ")";
	}

	@Override
	public int getCode() {
		return this.week;
	}

	@Override
	public int hashCode() {
		// Combines the same six fields as equals with a multiplier of 31, so equal items hash
		// equally.
		int result = Integer.hashCode(this.getCode());
		result = result * 31 + Integer.hashCode(this.getLength());
		result = result * 31 + Integer.hashCode(this.getCount());
		result = result * 31 + Integer.hashCode(this.unitIndex);
		result = result * 31 + Integer.hashCode(this.lessonIndex);
		return result * 31 + Integer.hashCode(this.levelIndex);
	}

	@Override
	public boolean matches(BaseUnit any) {
		// A null argument throws here before any comparison.
		Intrinsics.checkNotNullParameter(any, "item");
		return any instanceof AudioCompanionItem
				&& ((AudioCompanionItem) any).lessonIndex == this.lessonIndex
				&& ((AudioCompanionItem) any).unitIndex == this.unitIndex
				&& ((AudioCompanionItem) any).levelIndex == this.levelIndex;
	}

	/**
	 * The componentN accessors return the six values in constructor order.
	 */
	public final int component1() {
		return getCode();
	}

	public final int component2() {
		return getLength();
	}

	public final int component3() {
		return getCount();
	}

	public final int component4() {
		return this.unitIndex;
	}

	public final int component5() {
		return this.lessonIndex;
	}

	public final int component6() {
		return this.levelIndex;
	}

	public final AudioCompanionItem copy(
			int week,
			int day,
			int durationMinutes,
			int unitIndex,
			int lessonIndex,
			int levelIndex) {
		return new AudioCompanionItem(week, day, durationMinutes, unitIndex, lessonIndex, levelIndex);
	}

	public final int getLessonIndex() {
		return this.lessonIndex;
	}

	public final int getLevelIndex() {
		return this.levelIndex;
	}

	public final int getUnitIndex() {
		return this.unitIndex;
	}

	@Override
	public String toString() {
		return "AudioCompanionItem(week=" + getCode() + ", day=" + getLength() + ", durationMinutes=" + getCount()
				+ ", unitIndex=" + this.unitIndex + ", lessonIndex=" + this.lessonIndex + ", levelIndex="
				+ this.levelIndex + ")";
	}

	public static final class Factory {

		private Factory() {
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Every item made here shares the same first three values, so such items differ only by
		 * the indexes given.
		 */
		public final AudioCompanionItem create(int unitIndex, int lessonIndex, int levelIndex) {
			return new AudioCompanionItem(
					BaseUnit.companion.getUnsetFlag(),
					BaseUnit.companion.getUnsetIndex(),
					BaseUnit.companion.getUnsetOffset(),
					unitIndex,
					lessonIndex,
					levelIndex);
		}
	}
}
