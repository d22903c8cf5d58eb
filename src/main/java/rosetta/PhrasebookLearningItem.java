/*
 * A phrasebook-topic learning item: a BaseUnit tagged ContentType.PHRASEBOOK that carries week,
 * day and duration numbers plus a topic id. The constructor passes the three numbers to BaseUnit
 * and also keeps its own copies, which the overridden getCode, getLength and getCount return;
 * equals, hashCode and toString read those copies. New values come from copyWith or the
 * mask-driven copyWithDefaults, and Companion.create builds an item with BaseUnit's unset
 * placeholders.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class PhrasebookLearningItem extends BaseUnit {
    private final String phrasebookTopicId;
    private final int week;
    private final int day;
    private final int durationMinutes;
    /**
     * Shared Factory instance; the marker argument is not used, and that constructor only
     * delegates to the private one.
     */
    public static final Factory Companion = new Factory((DefaultArgsMarker) null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Only the topic id comes from the caller; week, day and duration take
         * BaseUnit.companion's unset flag, index and offset, in that order.
         */
        public final PhrasebookLearningItem create(String phrasebookTopicId) {
            Intrinsics.checkNotNullParameter(phrasebookTopicId, "phrasebookTopicId");
            return new PhrasebookLearningItem(BaseUnit.companion.getUnsetFlag(), BaseUnit.companion.getUnsetIndex(), BaseUnit.companion.getUnsetOffset(), phrasebookTopicId);
        }

        public Factory(DefaultArgsMarker marker) {
            this();
        }
    }

    public PhrasebookLearningItem(int week, int day, int durationMinutes, String phrasebookTopicId) {
        super(week, day, durationMinutes, ContentType.PHRASEBOOK);
        Intrinsics.checkNotNullParameter(phrasebookTopicId, "phrasebookTopicId");
        this.week = week;
        this.day = day;
        this.durationMinutes = durationMinutes;
        this.phrasebookTopicId = phrasebookTopicId;
    }

    /**
     * Here length is the day number, count is the duration and code is the week; getDayNumber,
     * getDurationNumber and getWeekNumber read through these.
     */
    @Override
    public int getLength() {
        return this.day;
    }

    @Override
    public int getCount() {
        return this.durationMinutes;
    }

    /**
     * Equal only to another PhrasebookLearningItem whose week, day, duration and topic id all
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof PhrasebookLearningItem)) {
                return false;
            } else {
                PhrasebookLearningItem other = (PhrasebookLearningItem) obj;
                if (this.getCode() != other.getCode()) {
                    return false;
                } else if (this.getLength() != other.getLength()) {
                    return false;
                } else if (this.getCount() != other.getCount()) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.phrasebookTopicId, other.phrasebookTopicId);
                }
            }
        }
    }

    @Override
    public String describe() {
        return "phrasebook_topic(id:" + this.phrasebookTopicId + ")";
    }

    @Override
    public int getCode() {
        return this.week;
    }

    /**
     * Example: week 1, day 2 and duration 3 give ((1*31+2)*31+3)*31 = 31806, plus the topic id's
     * hash; Integer.hashCode returns the int itself.
     */
    @Override
    public int hashCode() {
        int weekHash = Integer.hashCode(this.getCode());
        int dayHash = Integer.hashCode(this.getLength());
        int durationHash = Integer.hashCode(this.getCount());
        return ((weekHash * 31 + dayHash) * 31 + durationHash) * 31 + this.phrasebookTopicId.hashCode();
    }

    /**
     * Looser than equals: two phrasebook items with the same topic id match whatever their week,
     * day or duration, and any other BaseUnit kind never matches.
     */
    @Override
    public boolean matches(BaseUnit item) {
        Intrinsics.checkNotNullParameter(item, "item");

        return item instanceof PhrasebookLearningItem ? Intrinsics.areEqual(((PhrasebookLearningItem) item).phrasebookTopicId, this.phrasebookTopicId) : false;
    }

    public final int getWeekNumber() {
        return this.getCode();
    }

    public final int getDayNumber() {
        return this.getLength();
    }

    public final int getDurationNumber() {
        return this.getCount();
    }

    public final String getPhrasebookTopicId() {
        return this.phrasebookTopicId;
    }

    public final PhrasebookLearningItem copyWith(int week, int day, int durationMinutes, String phrasebookTopicId) {
        Intrinsics.checkNotNullParameter(phrasebookTopicId, "phrasebookTopicId");
        return new PhrasebookLearningItem(week, day, durationMinutes, phrasebookTopicId);
    }

    /**
     * Each set mask bit takes the item's own value in place of the argument: 1 week, 2 day, 4
     * duration, 8 topic id. With mask 6, day and duration come from item, while week and topic id
     * come from the arguments.
     */
    public static PhrasebookLearningItem copyWithDefaults(PhrasebookLearningItem item, int week, int day, int durationMinutes, String phrasebookTopicId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            week = item.getCode();
        }

        if ((mask & 2) != 0) {
            day = item.getLength();
        }

        if ((mask & 4) != 0) {
            durationMinutes = item.getCount();
        }

        if ((mask & 8) != 0) {
            phrasebookTopicId = item.phrasebookTopicId;
        }

        return item.copyWith(week, day, durationMinutes, phrasebookTopicId);
    }

    public final String getTopicId() {
        return this.phrasebookTopicId;
    }

    @Override
    public String toString() {
        return "PhrasebookLearningItem(week=" + this.getCode() + ", day=" + this.getLength() + ", durationMinutes=" + this.getCount() + ", phrasebookTopicId=" + this.phrasebookTopicId + ")";
    }
}
