/*
 * Holds one completion flag for an audio companion item and exposes it through ScoreProvider as a
 * 1.0 or 0.0 score and a pass flag. Equality, hashing, copy and the text form all rest on that
 * flag alone. INCOMPLETE is a shared instance for the not-completed state.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioCompanionItemProgress implements ScoreProvider {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final AudioCompanionItemProgress INCOMPLETE = new AudioCompanionItemProgress(false);
    private final boolean completed;

    public AudioCompanionItemProgress(boolean completed) {
        this.completed = completed;
    }

    private final boolean getCompleted() {
        return this.completed;
    }

    /**
     * Copy helper driven by a bit mask. When bit 0 is set, the completed argument is ignored and
     * the source's flag is kept, so copy(p, x, 1, null) returns a copy with p's value whatever x
     * is. With mask 0 the passed value is used.
     */
    public static AudioCompanionItemProgress copy(AudioCompanionItemProgress progress, boolean completed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            completed = progress.completed;
        }

        return progress.copy(completed);
    }

    public final AudioCompanionItemProgress copy(boolean completed) {
        return new AudioCompanionItemProgress(completed);
    }

    @Override
    public double getScore() {
        return this.completed ? (double) 1.0F : (double) 0.0F;
    }

    @Override
    public boolean isPassed() {
        return this.completed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AudioCompanionItemProgress) {
                AudioCompanionItemProgress that = (AudioCompanionItemProgress) other;
                if (this.completed == that.completed) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Gives 1 for completed and 0 otherwise, which matches equals, since equals compares only
        // this flag.
        int result = this.completed ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AudioCompanionItemProgress(isCompleted=");
        builder.append(this.completed);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
