/*
 * Immutable holder for the three texts of the congratulations screen: a plain title, a styled
 * message and a button label. The constructor rejects null for any of them. Equality, hashing and
 * the text form all use the three fields.
 */
package com.galneno.ui.trainingplan;

import android.text.SpannableString;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanCongratulationsViewModel {

    private final String congratulations;

    private final SpannableString congratulationsMessage;

    private final String buttonText;

    public TrainingPlanCongratulationsViewModel(String congratulations, SpannableString congratulationsMessage, String buttonText) {
        Intrinsics.checkNotNullParameter(congratulations, "congratulations");
        Intrinsics.checkNotNullParameter(congratulationsMessage, "congratulationsMessage");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.congratulations = congratulations;
        this.congratulationsMessage = congratulationsMessage;
        this.buttonText = buttonText;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getCongratulations() {
        return this.congratulations;
    }

    public final SpannableString getCongratulationsMessage() {
        return this.congratulationsMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingPlanCongratulationsViewModel)) {
            return false;
        }
        TrainingPlanCongratulationsViewModel trainingPlanCongratulationsViewModel = (TrainingPlanCongratulationsViewModel) obj;
        // areEqual is null-safe, but no field can be null after construction, so this reduces to
        // equals on each field in declaration order.
        if (!Intrinsics.areEqual(this.congratulations, trainingPlanCongratulationsViewModel.congratulations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congratulationsMessage, trainingPlanCongratulationsViewModel.congratulationsMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.buttonText, trainingPlanCongratulationsViewModel.buttonText);
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, with multiplier 31; the message contributes its own
        // hashCode.
        return (((this.congratulations.hashCode() * 31) + this.congratulationsMessage.hashCode()) * 31) + this.buttonText.hashCode();
    }

    @Override
    public String toString() {
        // The message appears through its toString, which gives its characters without styling.
        return "TrainingPlanCongratulationsViewModel(congratulations=" + this.congratulations + ", congratulationsMessage=" + ((Object) this.congratulationsMessage) + ", buttonText=" + this.buttonText + ')';
    }
}
