/*
 * Card that shows one subscription product. It inflates its own layout and reads four styled
 * attributes, and it always measures its height as a fixed fraction of its width. The header shows
 * either the language name or an unlimited-languages label with its background. In portrait the
 * header is left-pinned or centred according to portraitHeaderTextAlignment, and in landscape the
 * constraints are left as inflated. Each setter stores its value and then refreshes the views it
 * affects, so changes made after construction show up without further calls.
 */
package com.galneno.ui.buylanguages;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.galneno.StyleableAttrs;
import com.galneno.ViewIds;
import com.galneno.ui.ProductBadge;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionView extends CardView {

    public final boolean getShouldShowUnlimitedLanguagesLabel() {
        return this.shouldShowUnlimitedLanguagesLabel;
    }

    public final boolean getShouldShowBadge() {
        return this.shouldShowBadge;
    }

    public final float getHeightToWidthRatio() {
        return heightToWidthRatio;
    }

    @NotNull
    public final HeaderTextAlignment getPortraitHeaderTextAlignment() {
        return this.portraitHeaderTextAlignment;
    }

    public final void setPortraitHeaderTextAlignment(@NotNull HeaderTextAlignment value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.portraitHeaderTextAlignment = value;
        updateHeaderLayout();
    }

    /**
     * The ids match the integer stored in the alignment attribute, which fromId turns back into a
     * value.
     */
    public enum HeaderTextAlignment {
        LEFT(0),
        CENTER(1);

        public static final Companion Companion = new Companion(null);
        private final int id;

        public final int getId() {
            return id;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * 0 maps to LEFT and 1 to CENTER; any other id, such as 7, also falls back to CENTER
             * instead of failing.
             */
            @NotNull
            public final HeaderTextAlignment fromId(int id) {
                switch (id) {
                    case 0: {
                        return LEFT;
                    }
                    case 1: {
                        return CENTER;
                    }
                    default: {
                        return CENTER;
                    }
                }
            }
        }

        private HeaderTextAlignment(int id) {
            this.id = id;
        }
    }

    /**
     * Null leaves the badge text and background as they were.
     */
    private ProductBadge productBadgeItem;

    /**
     * Default height/width ratio, also used when the attribute is absent; see onMeasure.
     */
    private float heightToWidthRatio = 0.269f;
    private boolean shouldShowUnlimitedLanguagesLabel;
    private boolean shouldShowBadge;
    private HeaderTextAlignment portraitHeaderTextAlignment = SubscriptionViewKt.getDefaultPortraitHeaderTextAlignment();

    /**
     * The layout must be inflated first, because the attribute setters and header update look up
     * child views by id.
     */
    public SubscriptionView(@NotNull Context context, @Nullable AttributeSet attrs, int i) {
        super(context, attrs, i);
        FrameLayout.inflate(context, R.layout.view_subscription_view, this);
        readAttributes(attrs);
        updateHeaderLayout();
        makeFocusable();
        setBackground(R.drawable.subscription_view_background);
    }

    /**
     * Mask 6 sets bits 2 and 4, so attrs becomes null and the style argument 0.
     */
    public SubscriptionView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 sets only bit 4, so attrs is kept and the style argument becomes 0.
     */
    public SubscriptionView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SubscriptionView(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attrs, (i2 & 4) != 0 ? 0 : i);
    }

    private void makeFocusable() {
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Indexes 3 to 0 of StyleableAttrs.SubscriptionView are read through the setters so each value
     * also refreshes its views; recycle runs in finally even if a setter throws.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.SubscriptionView, 0, 0);

        try {
            setShouldShowUnlimitedLanguagesLabel(typedArray.getBoolean(3, false));
            setShouldShowBadge(typedArray.getBoolean(2, false));
            setHeightToWidthRatio(typedArray.getFloat(1, 0.269f));
            setPortraitHeaderTextAlignment(HeaderTextAlignment.Companion.fromId(typedArray.getInteger(0, SubscriptionViewKt.getDefaultPortraitHeaderTextAlignment().getId())));
        } finally {
            typedArray.recycle();
        }
    }

    public final ProductBadge getProductBadgeItem() {
        return this.productBadgeItem;
    }

    public final void setProductBadgeItem(@Nullable ProductBadge value) {
        this.productBadgeItem = value;
        updateProductBadge();
    }

    /**
     * Both text and background come from the badge: the title string from its badge type and the
     * drawable from its background resource, skipped if the badge view is absent.
     */
    private void updateProductBadge() {
        ProductBadge it = this.productBadgeItem;
        if (it != null) {
            TextView badge = findViewById(ViewIds.productBadge);
            if (badge != null) {
                badge.setText(
                        getResources().getString(it.getBadgeType().getBadgeTitle())
                );
            }

            TextView badge2 = findViewById(ViewIds.productBadge);
            if (badge2 != null) {
                badge2.setBackground(ResourcesCompat.getDrawable(getResources(), it.getBadgeBackground(), null));
            }
        }
    }

    /**
     * Exactly one of the two header texts is visible at a time; the label background follows the
     * unlimited label, and constraints are applied to whichever text is shown.
     */
    private void updateHeaderLayout() {
        if (shouldShowUnlimitedLanguagesLabel) {
            ((TextView) findViewById(ViewIds.languageName)).setVisibility(View.GONE);
            ((TextView) findViewById(ViewIds.unlimitedLanguagesLabel)).setVisibility(View.VISIBLE);
            View label = findViewById(ViewIds.unlimitedLanguagesLabelBackground);
            if (label != null) {
                label.setVisibility(View.VISIBLE);
            }
            setHeaderTextViewConstraints(R.id.unlimitedLanguagesLabel);
        } else {
            ((TextView) findViewById(ViewIds.languageName)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(ViewIds.unlimitedLanguagesLabel)).setVisibility(View.GONE);
            View label2 = findViewById(ViewIds.unlimitedLanguagesLabelBackground);
            if (label2 != null) {
                label2.setVisibility(View.GONE);
            }
            setHeaderTextViewConstraints(R.id.languageName);
        }
    }

    public final void setShouldShowUnlimitedLanguagesLabel(boolean shouldShow) {
        this.shouldShowUnlimitedLanguagesLabel = shouldShow;
        updateHeaderLayout();
    }

    /**
     * A missing badge view is skipped; otherwise shouldShowBadge chooses between VISIBLE and GONE.
     */
    private void updateBadgeVisibility() {
        TextView textView = (TextView) findViewById(ViewIds.productBadge);
        if (textView != null) {
            textView.setVisibility(this.shouldShowBadge ? View.VISIBLE : View.GONE);
        }
    }

    public final void setShouldShowBadge(boolean shouldShow) {
        this.shouldShowBadge = shouldShow;
        updateBadgeVisibility();
    }

    /**
     * When R.bool.is_landscape is true nothing changes, so alignment only affects portrait.
     */
    private void setHeaderTextViewConstraints(int textViewId) {
        if (!getResources().getBoolean(R.bool.is_landscape)) {
            if (portraitHeaderTextAlignment == HeaderTextAlignment.LEFT) {
                ConstraintSet constraintSet = new ConstraintSet();

                // Starting from a clone of the current constraints keeps every other child's
                // constraints when the set is applied back.
                constraintSet.clone((ConstraintLayout) findViewById(ViewIds.content));

                // drop the end constraint and pin the start to contentStart
                constraintSet.clear(textViewId, ConstraintSet.END);

                constraintSet.connect(textViewId, ConstraintSet.START, R.id.contentStart, ConstraintSet.START);

                constraintSet.applyTo((ConstraintLayout) findViewById(ViewIds.content));
            } else {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) findViewById(ViewIds.content));
                // CENTER attaches both start and end to the content edges, centring the text
                // between them.
                constraintSet.connect(textViewId, ConstraintSet.START, R.id.content, ConstraintSet.START);
                constraintSet.connect(
                        textViewId, ConstraintSet.END,
                        R.id.content, ConstraintSet.END);
                constraintSet.applyTo((ConstraintLayout) findViewById(ViewIds.content));
            }
        }
    }

    /**
     * Height is forced to EXACTLY ratio times width, truncated: a width of 400 with ratio 0.269
     * gives a height of 107.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int customHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightToWidthRatio * MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, customHeightMeasureSpec);
    }

    /**
     * requestLayout is needed because the ratio only takes effect in the next onMeasure.
     */
    public final void setHeightToWidthRatio(float heightToWidthRatio) {
        this.heightToWidthRatio = heightToWidthRatio;
        requestLayout();
    }

    /**
     * This int overload puts the drawable on the inner content layout, not on the card itself.
     */
    public final void setBackground(int resId) {
        ((ConstraintLayout) findViewById(ViewIds.content)).setBackground(ResourcesCompat.getDrawable(getResources(), resId, null));
    }
}
