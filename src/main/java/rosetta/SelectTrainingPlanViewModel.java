/*
 * Immutable pair of training plan detail items and a styled subtitle, with value equality over
 * both parts. The constructor keeps the list reference it is given; it does not copy the list.
 */
package rosetta;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;

import java.util.List;

public final class SelectTrainingPlanViewModel {
    private final List<ResponseMarker> trainingPlanDetailsItems;
    private final SpannableString subTitleText;

    static {
        // Builds an empty instance; the result is not kept.
        new SelectTrainingPlanViewModel(CollectionsKt.emptyList(), new SpannableString(""));
    }

    /**
     * Both arguments must be non-null, and an empty list with an empty subtitle is accepted. The
     * wildcard list is narrowed to List<ResponseMarker> by an unchecked cast.
     */
    public SelectTrainingPlanViewModel(List<? extends ResponseMarker> trainingPlanDetailsItems, SpannableString subTitleText) {
        Intrinsics.checkNotNullParameter(trainingPlanDetailsItems, "trainingPlanDetailsItems");
        Intrinsics.checkNotNullParameter(subTitleText, "subTitleText");
        this.trainingPlanDetailsItems = (List<ResponseMarker>) trainingPlanDetailsItems;
        this.subTitleText = subTitleText;
    }

    public final SpannableString getSubTitleText() {
        return this.subTitleText;
    }

    public final List<ResponseMarker> getTrainingPlanDetailsItems() {
        return this.trainingPlanDetailsItems;
    }

    /**
     * Two models are equal only when both the item lists and the subtitles are equal by their own
     * equals methods.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectTrainingPlanViewModel)) {
            return false;
        }
        SelectTrainingPlanViewModel selectTrainingPlanViewModel = (SelectTrainingPlanViewModel) obj;
        if (!Intrinsics.areEqual(this.trainingPlanDetailsItems, selectTrainingPlanViewModel.trainingPlanDetailsItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitleText, selectTrainingPlanViewModel.subTitleText)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the list hash and the subtitle hash with the factor 31, in the order equals
     * compares them. Equal models therefore hash alike as long as their parts do.
     */
    public int hashCode() {
        return (this.trainingPlanDetailsItems.hashCode() * 31) + this.subTitleText.hashCode();
    }

    public String toString() {
        return "SelectTrainingPlanViewModel(trainingPlanDetailsItems=" + this.trainingPlanDetailsItems + ", subTitleText=" + ((Object) this.subTitleText) + ')';
    }
}
