/*
 * Builds a text field whose hint is drawn by a CollapsingTextHelper on this layout's own canvas
 * and slides between resting inside the field and sitting as a header above it. The constructor
 * reads styled attributes, then creates an EditText with an optional action button in a horizontal
 * row, an AnimatedLineProgressView underline and a subtitle text, stacked vertically in that
 * order. Focus changes on the field drive a lazily built ValueAnimator that feeds the helper's
 * expansion fraction. Together with setErrorState, they also switch the header, underline and
 * subtitle colors. The current focus and error state are shared by these paths, and the text,
 * subtitle and error survive state saving through InputSavedState.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galneno.StyleableAttrs;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.google.android.material.internal.CollapsingTextHelper;

import javax.inject.Inject;

import rosetta.TextViewChanges;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Input View that animates its hint into a header text.
 */
public final class AnimatingInputView extends LinearLayout {

    /**
     * Emits true on focus gain and false on loss; as a PublishSubject it replays nothing, so
     * subscribers only see changes made after they subscribe.
     */
    private final Subject<Boolean, Boolean> focusSubject = PublishSubject.create();

    /**
     * Filled by injectDependencies, which the constructor calls before it first loads a typeface
     * from this provider.
     */
    @Inject
    ResourceProvider fontProvider;
    public TextView subtitleView;

    /**
     * Run on action button clicks; while null, clicks do nothing.
     */
    private Action0 buttonAction;
    /**
     * Non-null while an error is shown; the focus handlers then leave header and underline colors
     * alone, and any text change resets it to null.
     */
    private ErrorState errorState;
    private EditText inputField;
    private ImageView actionButton;
    private ValueAnimator animator;
    private LinearLayout inputRow;
    private AnimatedLineProgressView underline;
    /**
     * Created by the field initializer, which runs after the LinearLayout super constructor but
     * before the constructor body, so the setup methods can already configure it.
     */
    private CollapsingTextHelper textAnimator = new CollapsingTextHelper(this);
    /**
     * Mirrors the field's focus so that setErrorState(null) can restore either the focused or the
     * default colors.
     */
    private FocusState focusState = FocusState.DEFAULT;

    private final String subtitleText;
    private final int focusedColor;
    private final int textColor;
    private final int errorColor;
    private final int defaultColor; // used for input hints, etc

    public AnimatingInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatingInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run before the typeface lookup below, which uses the injected provider.
        injectDependencies(context);

        setOrientation(VERTICAL);
        // A LinearLayout skips onDraw by default; this is needed so onDraw paints the animated
        // hint.
        setWillNotDraw(false);

        // Attributes are read by index into the StyleableAttrs array; the dimension defaults are
        // raw pixel values, e.g. 36 px for both text sizes when they are unset.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.AnimatingInputView,
                defStyleAttr, 0);

        focusedColor = a.getColor(4, Color.BLUE);
        textColor = a.getColor(8, Color.GRAY);
        errorColor = a.getColor(3, Color.RED);
        defaultColor = a.getColor(13, Color.BLACK);
        int textSize = a.getDimensionPixelSize(14, 36);
        int titleTextSize = a.getDimensionPixelSize(11, 36);
        int underlineWidth = a.getDimensionPixelSize(2, 2);
        int underlineHeight = a.getDimensionPixelSize(5, 4);
        int elementMargin = a.getDimensionPixelSize(12, 12);
        int titleMargin = a.getDimensionPixelSize(9, 12);
        // Becomes the inner EditText's id; the -1 default equals View.NO_ID.
        int buttonSrc = a.getResourceId(1, -1);
        int actionIcon = a.getResourceId(0, 0);
        String inputTitle = a.getString(10);
        String hint = a.getString(6);
        int fontId = a.getResourceId(15, R.font.effra_regular);
        a.recycle();
        Typeface typeface = fontProvider.getTypeface(fontId);

        subtitleText = inputTitle;

        // Order matters: the text animator reads the field's text size, buildTitleLayoutParams
        // (called from setupInputRow) reads the animator's collapsed typeface and size, and the
        // row needs both the field and the button to exist.
        setupInputField(context, attrs, buttonSrc, typeface);
        setupSubtitle(context, typeface, elementMargin, titleTextSize, subtitleText);
        // Collapsed (header) text uses focusedColor and the attribute text size, while expanded
        // (in-field) text uses textColor and the EditText's own text size, so the resting hint
        // matches typed text.
        setupTextAnimator(focusedColor, textSize, typeface, hint, textColor, inputField.getTextSize());
        setupActionButton(context, actionIcon);
        setupInputRow(context, inputField, actionButton);
        setupUnderline(context, underlineHeight, titleMargin, underlineWidth, textColor, focusedColor, errorColor);

        // Subscribed only after the underline and subtitle exist, since clearing an error touches
        // both.
        subscribeTextChanges();

        // Children stack from top to bottom as row, underline, subtitle.
        addView(inputRow);
        addView(underline);
        addView(subtitleView);
    }

    /**
     * Builds layout params whose top margin leaves room for the animated title text above the
     * input field.
     */
    private LinearLayout.LayoutParams buildTitleLayoutParams(final View titleView) {
        int spaceAboveTitle =
                getResources().getDimensionPixelOffset(R.dimen.sing_in_input_title_space);

        // Reuses the field's existing LinearLayout params, keeping their weight of 1, and copies
        // other param types into new LinearLayout params.
        ViewGroup.LayoutParams oldLayoutParams = titleView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = oldLayoutParams instanceof LinearLayout.LayoutParams
                ? (LayoutParams) oldLayoutParams : new LayoutParams(oldLayoutParams);

        Paint paint = new Paint();
        paint.setTypeface(textAnimator.getCollapsedTypeface());
        paint.setTextSize(textAnimator.getCollapsedTextSize());
        // Ascent is negative, so the margin is the collapsed text's height above its baseline plus
        // the spacing; e.g. ascent -20 and spacing 8 give a 28 px top margin.
        layoutParams.topMargin = (int) -paint.ascent() + spaceAboveTitle;

        return layoutParams;
    }

    /**
     * Starting plays the fraction from 0 to 1, moving the hint to its collapsed header position;
     * reversing plays it back to 0, into the field.
     */
    private void animateFocus(boolean isFocused) {
        ensureAnimator();
        if (isFocused) {
            animator.start();
        } else {
            animator.reverse();
        }
    }

    /**
     * Resolves the theme's borderless selectable background, which gives the target a ripple on
     * press.
     */
    private void applyRippleBackground(View target, boolean rounded) {
        final TypedValue outValue = new TypedValue();
        getContext().getTheme()
                .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        target.setBackgroundResource(outValue.resourceId);
    }

    private void setupActionButton(Context context, int actionIcon) {
        // A zero resource id means the icon attribute was not set, and the button is then created
        // without an image.
        Drawable drawable = actionIcon != 0
                ? ContextCompat.getDrawable(context, actionIcon) : null;

        actionButton = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        actionButton.setLayoutParams(layoutParams);
        int padding = getResources().getDimensionPixelSize(R.dimen.smallest_margin);
        actionButton.setPadding(padding, padding, padding, padding);
        if (drawable != null) {
            actionButton.setImageDrawable(drawable);
        }
        actionButton.setOnClickListener(__ -> {
            if (buttonAction != null) {
                buttonAction.call();
            }
        });
        applyRippleBackground(actionButton, true);
        // Starts hidden; the field's focus listener shows it only while the field has focus.
        hideActionButton();
    }

    private void setupInputField(Context context, AttributeSet attrs, int actionId, Typeface typeface) {
        // Passing this view's own attrs lets XML attributes written on this view also apply to the
        // inner EditText.
        inputField = new AppCompatEditText(context, attrs);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1F;
        inputField.setLayoutParams(layoutParams);
        // Background and padding are cleared so that the custom underline and the drawn hint frame
        // the text, and the expanded hint bounds line up with the text area.
        inputField.setBackground(null);
        inputField.setPadding(0, 0, 0, 0);
        // Focus drives the hint animation, the colors and the focus stream, and toggles the action
        // button.
        inputField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onFocusGained();
                showActionButton();
            } else {
                onInputFocusLost();
                hideActionButton();
            }
        });
        inputField.setId(actionId);
        inputField.setTypeface(typeface);
    }

    private void setupInputRow(Context context, View inputField, View actionButton) {
        inputRow = new LinearLayout(context);

        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputRow.setLayoutParams(layoutParams);

        inputRow.setOrientation(HORIZONTAL);
        // The field gets a top margin that reserves room for the collapsed header drawn above it.
        LinearLayout.LayoutParams titleParams = buildTitleLayoutParams(inputField);
        inputRow.addView(inputField, 0, titleParams);
        inputRow.addView(actionButton);
    }

    private void setupUnderline(Context context, int height, int margin, int width, int textColor,
                                int focusedColor, int errorColor) {
        underline = new AnimatedLineProgressView(context);
        // The height comes from the underline height attribute, which defaults to 4 px.
        LinearLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.topMargin = margin;
        underline.setLayoutParams(lp);
        underline.configure(width, height, textColor, focusedColor, errorColor);
    }

    private void setupSubtitle(Context context, Typeface typeface, int chunkMargin, float titleTextSize, String inputTitle) {
        subtitleView = new AppCompatTextView(context);
        subtitleView.setTypeface(typeface);
        LinearLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = chunkMargin;
        subtitleView.setLayoutParams(lp);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        subtitleView.setTextColor(textColor);
        // A null or empty title leaves the subtitle text unset.
        if (!TextUtils.isEmpty(inputTitle)) {
            subtitleView.setText(inputTitle);
        }
    }

    private void setupTextAnimator(int defaultColor, float defaultSize,
                                   Typeface defaultTypeface, String hint, int focusColor, float focusSize) {
        textAnimator.setCollapsedTextColor(ColorStateList.valueOf(defaultColor));
        textAnimator.setCollapsedTextSize(defaultSize);
        // Header text is anchored to the top-start corner of the collapsed bounds, which onLayout
        // sets to cover this whole view.
        textAnimator.setCollapsedTextGravity(Gravity.TOP | Gravity.START);
        textAnimator.setCollapsedTypeface(defaultTypeface);
        textAnimator.setText(hint);
        textAnimator.setTextSizeInterpolator(new LinearInterpolator());
        textAnimator.setPositionInterpolator(new LinearInterpolator());

        textAnimator.setExpandedTextColor(ColorStateList.valueOf(focusColor));

        textAnimator.setExpandedTextSize(focusSize);

        textAnimator.setExpandedTypeface(defaultTypeface);
    }

    private void subscribeTextChanges() {
        // Any text change while an error is shown clears the error and restores the colors for the
        // current focus state.
        textChanges().forEach(ignored -> {
            if (errorState != null) {
                setErrorState(null);
            }
        });
    }

    /**
     * Built on the first focus change: 150 ms, linear, from 0 to 1, writing each animated fraction
     * into the text helper.
     */
    private void ensureAnimator() {
        if (animator == null) {
            animator = new ValueAnimator();
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(150);
            animator.addUpdateListener(valueAnimator ->
                    textAnimator.setExpansionFraction(valueAnimator.getAnimatedFraction()));
            animator.setFloatValues(0F, 1F);
        }
    }

    private void injectDependencies(Context context) {
        GalneNoApplication.from(context).getAppComponent().injectAnimatingInputView(this);
    }

    private void onFocusGained() {
        if (errorState == null) { // ignore focus if error is set
            underline.animateSuccess();
            textAnimator.setCollapsedTextColor(ColorStateList.valueOf(focusedColor));
            subtitleView.setText(subtitleText);
        }
        // With text present, the hint already sits in the header (setText and state restore set
        // fraction 1), so it only moves when the field is empty.
        if (TextUtils.isEmpty(inputField.getText())) {
            animateFocus(true);
        }
        // The focus state and the emission are updated even while an error is shown.
        focusState = FocusState.FOCUSED;
        focusSubject.onNext(true);
    }

    private void onInputFocusLost() {
        if (errorState == null) { // ignore unfocus if error is set
            underline.animateNormal();
            textAnimator.setCollapsedTextColor(ColorStateList.valueOf(defaultColor));
        }
        // An empty field sends the hint back inside; with text it stays in the header.
        if (TextUtils.isEmpty(inputField.getText())) {
            animateFocus(false);
        }
        focusState = FocusState.DEFAULT;
        focusSubject.onNext(false);
    }

    public Observable<Boolean> focusChanges() {
        return focusSubject;
    }

    public void hideActionButton() {
        actionButton.setVisibility(GONE);
    }

    public int getImeOptions() {
        return inputField.getImeOptions();
    }

    public String getText() {
        return inputField.getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textAnimator.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Expanded bounds cover the field's text area inside its compound padding.
        final int expandedLeft = inputField.getLeft() + inputField.getCompoundPaddingLeft();
        final int expandedRight = inputField.getRight() - inputField.getCompoundPaddingRight();

        LinearLayout parent = (LinearLayout) inputField.getParent();
        // This is the space below the field inside the row; e.g. a row of measured height 100 at
        // top 0 with the field bottom at 90 gives 10, so the expanded bounds end at 90.
        final int undraw = parent.getMeasuredHeight() - inputField.getBottom();
        final int expandedBottom = parent.getBottom() - undraw;

        textAnimator.setExpandedBounds(expandedLeft, parent.getTop() + inputField.getTop(), expandedRight, expandedBottom);
        // Collapsed bounds span this view's full inner height, and with top-start gravity the
        // header is drawn at its top.
        textAnimator.setCollapsedBounds(expandedLeft, getPaddingTop(), expandedRight, b - t - getPaddingBottom());
        // Applies the new bounds before the next draw.
        textAnimator.recalculate();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // States not produced by onSaveInstanceState go straight to the superclass.
        if (!(state instanceof InputSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        InputSavedState inputState = (InputSavedState) state;
        super.onRestoreInstanceState(inputState.getSuperState());

        // The text is set before the error is applied, so the saved error is the last state
        // written.
        inputField.setText(inputState.text);
        subtitleView.setText(inputState.subtitle);
        this.errorState = inputState.error;
        setErrorState(errorState);
        underline.setErrorState(errorState != null);

        // Without text and focus, the hint rests in the field (fraction 0); otherwise it jumps,
        // without animating, to the header (fraction 1).
        if (TextUtils.isEmpty(inputState.text) && !hasFocus()) {
            textAnimator.setExpansionFraction(0F);
        } else {
            textAnimator.setExpansionFraction(1F);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        InputSavedState state = new InputSavedState(parcelable);
        // Text and subtitle are stored as plain strings via toString, so spans are not kept.
        state.text = inputField.getText().toString();
        state.subtitle = subtitleView.getText().toString();
        state.error = errorState;
        return state;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus requests on this layout go straight to the inner field; the direction and the
        // previous rect are not used.
        return inputField.requestFocus();
    }

    public void setActionButtonDrawableRes(int drawableRes) {
        actionButton.setImageResource(drawableRes);
    }

    /**
     * Call the given action when the action button is clicked
     */
    public void setButtonAction(Action0 action) {
        buttonAction = action;
    }

    /**
     * Any non-null state turns the header and underline to the error look, but only a state with
     * hasError also recolors the subtitle, so NONE keeps the subtitle color. A null state restores
     * the colors for the current focus state.
     */
    public void setErrorState(ErrorState errorState) {
        this.errorState = errorState;
        if (errorState != null) {
            textAnimator.setCollapsedTextColor(ColorStateList.valueOf(errorColor));
            underline.animateError();
            if (errorState.hasError) {
                subtitleView.setTextColor(errorColor);
            }
        } else {
            if (focusState == FocusState.DEFAULT) {
                textAnimator.setCollapsedTextColor(ColorStateList.valueOf(textColor));
                underline.animateDefault();
                subtitleView.setTextColor(textColor);
            } else if (focusState == FocusState.FOCUSED) {
                textAnimator.setCollapsedTextColor(ColorStateList.valueOf(focusedColor));
                underline.animateSuccess();
                subtitleView.setTextColor(textColor);
            }
        }
    }

    public void setHintText(String hint) {
        textAnimator.setText(hint);
    }

    public void setImeOptions(int imeOptions) {
        inputField.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        inputField.setInputType(type);
        // setInputType can replace the typeface (password types switch to monospace), so the
        // loaded font is set again; the subtitle holds that same typeface from construction.
        inputField.setTypeface(subtitleView.getTypeface());
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        inputField.setOnEditorActionListener(listener);
    }

    public void setSubtitleText(CharSequence text) {
        subtitleView.setText(text);
    }

    public void setText(String text) {
        inputField.setText(text);
        // Non-empty text moves the hint straight to the header, while empty text leaves the
        // current fraction as it is.
        if (!TextUtils.isEmpty(text)) {
            textAnimator.setExpansionFraction(1F);
        }
    }

    public void moveCursorToEnd() {
        inputField.setSelection(inputField.getText().length());
    }

    public void showActionButton() {
        actionButton.setVisibility(VISIBLE);
    }

    public Observable<CharSequence> textChanges() {
        return TextViewChanges.textChanges(inputField);
    }

    /**
     * Parcelable error marker kept in saved state; hasError decides whether the subtitle also
     * turns to the error color.
     */
    public static class ErrorState implements Parcelable {

        public final static ErrorState NONE = new ErrorState(false);
        public final static ErrorState ERROR = new ErrorState(true);

        public static final Creator<ErrorState> CREATOR = new Creator<ErrorState>() {

            public ErrorState createFromParcel(Parcel source) {
                return new ErrorState(source);
            }

            public ErrorState[] newArray(int size) {
                return new ErrorState[size];
            }
        };

        public final boolean hasError;

        protected ErrorState(Parcel in) {
            // Read as one byte, matching writeToParcel, where any non-zero value means hasError.
            this.hasError = in.readByte() != 0;
        }

        public ErrorState(boolean hasError) {
            this.hasError = hasError;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (hasError ? 1 : 0));
        }
    }

    /**
     * Saved state of the whole view: superclass state, field text, subtitle and error.
     */
    static final class InputSavedState extends BaseSavedState {

        public static final Creator<InputSavedState> CREATOR = new Creator<InputSavedState>() {
            public InputSavedState createFromParcel(Parcel source) {
                return new InputSavedState(source);
            }

            public InputSavedState[] newArray(int size) {
                return new InputSavedState[size];
            }
        };

        String text;
        String subtitle;
        ErrorState error;

        /**
         * Fields are read in the same order writeToParcel writes them, and the error may come back
         * null.
         */
        private InputSavedState(Parcel in) {
            super(in);
            text = in.readString();
            subtitle = in.readString();
            error = (ErrorState) in.readParcelable(
                    ErrorState.class.getClassLoader());
        }

        InputSavedState(Parcelable superState) {
            super(superState);
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(text);
            out.writeString(subtitle);
            out.writeParcelable(error, flags);
        }
    }

    /**
     * setErrorState's null branch picks the colors by this value.
     */
    private enum FocusState {
        DEFAULT,
        FOCUSED
    }
}
