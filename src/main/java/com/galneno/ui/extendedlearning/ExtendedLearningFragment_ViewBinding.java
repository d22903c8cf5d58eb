/*
 * Binds the card containers and the three card slots from the inflated view, and clears them on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.galneno.ui.extendedlearning;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.AspectRatioCardView;

public final class ExtendedLearningFragment_ViewBinding implements Unbinder {
    private ExtendedLearningFragment target;

    public ExtendedLearningFragment_ViewBinding(ExtendedLearningFragment target, View source) {
        this.target = target;

        // Optional lookups return null when a layout lacks the view, which is why the fragment
        // null-checks both containers.
        target.extendedLearningCardsContainer = Utils.findOptionalViewAsType(source, R.id.cards_container, "field 'extendedLearningCardsContainer'", ViewGroup.class);
        target.extendedLearningCardsScrollableContainer = Utils.findOptionalViewAsType(source, R.id.scrollable_cards_container, "field 'extendedLearningCardsScrollableContainer'", ScrollView.class);
        // The three cards are required, so a missing or wrongly typed one throws. The list
        // therefore always holds three cards, in first, second, third order.
        target.extendedLearningFeatureViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.first_card, "field 'extendedLearningFeatureViews'", AspectRatioCardView.class), Utils.findRequiredViewAsType(source, R.id.second_card, "field 'extendedLearningFeatureViews'", AspectRatioCardView.class), Utils.findRequiredViewAsType(source, R.id.third_card, "field 'extendedLearningFeatureViews'", AspectRatioCardView.class));
    }

    @Override
    public void unbind() {
        ExtendedLearningFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind hits the already-cleared check.
        this.target = null;

        target.extendedLearningCardsContainer = null;
        target.extendedLearningCardsScrollableContainer = null;
        target.extendedLearningFeatureViews = null;
    }
}
