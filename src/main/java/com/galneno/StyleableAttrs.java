/*
 * Re-exports each styleable attribute array of this package's generated R under the same name.
 * Each field holds the same array reference as R, so a write into one is seen through the other.
 */
package com.galneno;

/**
 * The styleable resources the code names through this class, as aliases of the generated R.
 */
public final class StyleableAttrs {
    public static final int[] AnimatingInputView = R.styleable.AnimatingInputView;
    public static final int[] AnimatingVectorToolbar = R.styleable.AnimatingVectorToolbar;
    public static final int[] CircleProgressIndicator = R.styleable.CircleProgressIndicator;
    public static final int[] DiscreteSlider = R.styleable.DiscreteSlider;
    public static final int[] FillCheckBox = R.styleable.FillCheckBox;
    public static final int[] FilledProgressView = R.styleable.FilledProgressView;
    public static final int[] HighlightingTextView = R.styleable.HighlightingTextView;
    public static final int[] HorizontalChainLayout = R.styleable.HorizontalChainLayout;
    public static final int[] Lilyndicator = R.styleable.Lilyndicator;
    public static final int[] RestorePurchaseButton = R.styleable.RestorePurchaseButton;
    public static final int[] SubscriptionView = R.styleable.SubscriptionView;
    public static final int[] TypefacedToolbar = R.styleable.TypefacedToolbar;

    /**
     * No instances are made; the class only holds static fields.
     */
    private StyleableAttrs() {
    }
}
