/*
 * Expandable panel that shows or hides a translation text under a toggle label and a chevron icon.
 * Its layout is inflated into the view itself. A click goes through TranslationClickListener to
 * handleClick, onToggleClick and toggleTranslation, which reads shownState and calls expand or
 * collapse. After construction only those two methods write shownState, and each updates the text
 * visibility, the label and the chevron together. Label strings and chevron drawables are loaded
 * lazily on first use and then reused.
 */
package com.galneno.coursetranslations.ui.translationPopup.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import rosetta.CourseTranslationDrawables;
import rosetta.CourseTranslationIds;
import rosetta.CourseTranslationLayouts;
import kotlin.jvm.internal.Lambda;
import rosetta.Preconditions5;
import rosetta.StringResources2;
import rosetta.ValueSupplier2;

public final class TranslationView extends ConstraintLayout {
    @NonNull
    private final Lazy textHideTranslation$delegate = LazyKt.lazy(new HideTextProvider());
    @NonNull
    private final Lazy textShowTranslation$delegate = LazyKt.lazy(new ShowTextProvider());
    @NonNull
    private final Lazy chevronUp$delegate;
    @NonNull
    private final Lazy chevronDown$delegate;
    // 0 while the translation is shown, 1 while it is hidden
    private int shownState;

    public TranslationView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        Preconditions5.checkParameterNotNull(context, "context");
        Preconditions5.checkParameterNotNull(attrs, "attrs");
        this.chevronUp$delegate = LazyKt.lazy(new ChevronUpProvider(context));
        this.chevronDown$delegate = LazyKt.lazy(new ChevronDownProvider(context));
        // Starts as hidden, so the first click calls expand(). The child views are not touched
        // here, so what is first on screen comes from the inflated layout.
        this.shownState = 1;
        // The layout is inflated with this view as its parent, so findViewById in expand and
        // collapse can find the text, label and chevron among its children.
        ViewGroup.inflate(context, CourseTranslationLayouts.view_translation, (ViewGroup)this);
        // Makes the whole panel the click target for toggling.
        this.setOnClickListener(new TranslationClickListener(this));
        this.setClickable(true);
        this.setFocusable(true);
        // Animates the layout change when the translation text switches between VISIBLE and GONE.
        this.setLayoutTransition(new LayoutTransition());
        this.setBackground(ContextCompat.getDrawable(context,
                CourseTranslationDrawables.shape_translation_background));
    }

    @NonNull
    private final Drawable getChevronUp() {
        return (Drawable) this.chevronUp$delegate.getValue();
    }

    @NonNull
    private final Drawable getChevronDown() {
        return (Drawable) this.chevronDown$delegate.getValue();
    }

    @NonNull
    private final String getTextHideTranslation() {
        return (String) this.textHideTranslation$delegate.getValue();
    }

    @NonNull
    private final String getTextShowTranslation() {
        return (String) this.textShowTranslation$delegate.getValue();
    }

    final class HideTextProvider extends Lambda<String> implements ValueSupplier2<String> {
        HideTextProvider() {
            super(0);
        }

        @Override public final String getValue() {
            final Resources resources = TranslationView.this.getResources();
            final int id = StringResources2.hide_translation;
            final String string = resources.getString(id);
            Preconditions5.checkValueNotNull(string, "resources.getString(R.string.hide_translation)");
            return string;
        }
    }

    final class ShowTextProvider extends Lambda<String> implements ValueSupplier2<String> {
        ShowTextProvider() {
            super(0);
        }

        @Override public final String getValue() {
            final Resources resources = TranslationView.this.getResources();
            final int id = StringResources2.show_translation;
            final String string = resources.getString(id);
            Preconditions5.checkValueNotNull(string, "resources.getString(R.string.show_translation)");
            return string;
        }
    }

    /**
     * The clicked view is not used; any click toggles the panel.
     */
    private final void onToggleClick(View v) {
        this.toggleTranslation();
    }

    // Hides the translation text and offers to show it
    private final void collapse() {
        // GONE removes the text from layout instead of leaving its space.
        this.shownState = 1;
        ((TextView) this.findViewById(CourseTranslationIds.translationTextView)).setVisibility(View.GONE);
        ((TextView) this.findViewById(CourseTranslationIds.toggleTranslationText)).setText(this.getTextShowTranslation());
        ((ImageView) this.findViewById(CourseTranslationIds.chevron)).setImageDrawable(this.getChevronDown());
    }

    // Shows the translation text and offers to hide it
    private final void expand() {
        // 0 means shown, so the next toggleTranslation call picks collapse().
        this.shownState = 0;
        ((TextView) this.findViewById(CourseTranslationIds.translationTextView)).setVisibility(View.VISIBLE);
        ((TextView) this.findViewById(CourseTranslationIds.toggleTranslationText)).setText(this.getTextHideTranslation());
        ((ImageView) this.findViewById(CourseTranslationIds.chevron)).setImageDrawable(this.getChevronUp());
    }

    // Entry point for the click listener set in the constructor
    public static void handleClick(TranslationView view, View v) {
        view.onToggleClick(v);
    }

    /**
     * Only 0 and 1 are ever stored, so each call flips the state: 1 leads to expand(), which
     * stores 0, and 0 leads to collapse(), which stores 1.
     */
    private final void toggleTranslation() {
        switch(this.shownState) {
            case 0:
                this.collapse();
                break;
            case 1:
                this.expand();
        }
    }

    /**
     * Takes the same codes as shownState (0 shown, 1 hidden) and ignores other values. Unlike the
     * constructor, this also updates the child views. For example, passing 1 hides the text, sets
     * the show label and sets the down chevron.
     */
    public final void setTranslationShownState(int shownState) {
        switch(shownState) {
            case 0:
                this.expand();
                break;
            case 1:
                this.collapse();
        }
    }
}
