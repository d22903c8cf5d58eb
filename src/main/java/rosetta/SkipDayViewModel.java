/*
 * An immutable holder for a dialog's four texts: title, message and the two button labels. Its
 * equality is over all four values.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class SkipDayViewModel {
    private final String message;
    private final String negativeButtonText;
    private final String positiveButtonText;
    private final String title;

    /**
     * All four texts must be non-null, and Intrinsics throws naming the parameter otherwise. This
     * is what lets hashCode call hashCode on every field without a null check.
     */
    public SkipDayViewModel(String title, String message, String positiveButtonText, String negativeButtonText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // SkipDayViewModel whose four texts are each equal, checked in title, message, positive,
        // negative order.
        if (this != other) {
            if (!(other instanceof SkipDayViewModel)) {
                return false;
            }
            SkipDayViewModel skipDayViewModel = (SkipDayViewModel) other;
            if (!Intrinsics.areEqual(this.title, skipDayViewModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, skipDayViewModel.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.positiveButtonText, skipDayViewModel.positiveButtonText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.negativeButtonText, skipDayViewModel.negativeButtonText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with multiplier 31, in the same order as equals. For
        // example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and results outside the
        // int range wrap around.
        return (((((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.positiveButtonText.hashCode()) * 31) + this.negativeButtonText.hashCode();
    }

    @Override
    public String toString() {
        return "TrainingPlanSkippingADayViewModel(title=" + this.title + ", message=" + this.message + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ")";
    }
}
