/*
 * Holds an immutable score, pass flag and AnswerStatus for one speech answer, with value equality
 * over all three fields. Parcelable support flattens it to a Parcel and rebuilds it. A single
 * shared EMPTY instance (score 0, not passed, NO_INFO) is reachable through both empty() and
 * Companion.getEmpty().
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A simple class represent the score model objects of a speech exercise.
 */
public final class SpeechResponseScore implements Parcelable {

    public static final Creator<SpeechResponseScore> CREATOR = new ScoreCreator();

    private static final SpeechResponseScore EMPTY = new SpeechResponseScore(0, false,
            AnswerStatus.NO_INFO);

    public static final ScoreCompanion Companion = new ScoreCompanion((DefaultArgsMarker) null);

    private final int score;
    private final boolean passed;
    private final AnswerStatus status;

    public SpeechResponseScore(int score, boolean passed, AnswerStatus speechResponseStatus) {
        // A null status is rejected at construction, which is what lets hashCode, toString and
        // writeToParcel dereference it without checks.
        Intrinsics.checkNotNullParameter(speechResponseStatus, "speechResponseStatus");
        this.score = score;
        this.passed = passed;
        this.status = speechResponseStatus;
    }

    public static final SpeechResponseScore empty() {
        return EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getScore() {
        return this.score;
    }

    public AnswerStatus getSpeechResponseStatus() {
        return this.status;
    }

    public boolean isPassed() {
        return this.passed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SpeechResponseScore)) {
            return false;
        } else {
            SpeechResponseScore other = (SpeechResponseScore) o;
            if (this.score != other.score) {
                return false;
            } else if (this.passed != other.passed) {
                return false;
            } else {
                return this.status == other.status;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.score) * 31;
        // Example: score 80 and passed true give (80*31 + 1)*31 + h = 76,911 + h, where h is the
        // status hash.
        return (result + (this.passed ? 1 : 0)) * 31 + this.status.hashCode();
    }

    @Override
    public String toString() {
        return "SpeechResponseScoreModel(score=" + this.score + ", isPassed=" + this.passed + ", speechResponseStatus=" + this.status + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The layout is the score int, then passed as 1 or 0, then the status enum name.
        // createFromParcel must read in exactly this order.
        out.writeInt(this.score);
        out.writeInt(this.passed ? 1 : 0);
        out.writeString(this.status.name());
    }

    public static final class ScoreCompanion {
        public SpeechResponseScore getEmpty() {
            return SpeechResponseScore.empty();
        }

        private ScoreCompanion() {
        }

        public ScoreCompanion(DefaultArgsMarker constructorMarker) {
            this();
        }
    }

    private static final class ScoreCreator implements Creator<SpeechResponseScore> {
        ScoreCreator() {
        }

        @Override
        public SpeechResponseScore createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in the written
            // order: score, then passed (any non-zero int counts as true), then the status.
            // valueOf throws IllegalArgumentException for a name not in AnswerStatus.
            return new SpeechResponseScore(parcel.readInt(), parcel.readInt() != 0, AnswerStatus.valueOf(parcel.readString()));
        }

        @Override
        public SpeechResponseScore[] newArray(int size) {
            return new SpeechResponseScore[size];
        }
    }
}
