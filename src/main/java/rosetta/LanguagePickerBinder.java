/*
 * Drives the look of a language picker header from an integer screen state plus three flags:
 * visible, show-recommended and dark mode. bindViews must be called first; until then, and for any
 * view passed as null, the update methods do nothing for that view. The flag setters only store
 * values, which take effect on the next onStateChanged, updateLanguagePicker or
 * updateStyleForState call. In state 2 the colors come from onTrainingPlanState or the highlighted
 * style; in other states they come from forScreenState.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.ui.view.LanguagePickerView;

public final class LanguagePickerBinder {

    private final ResourceProvider resourceUtils;
    private final TextSpanFormatter stringUtils;

    private LanguagePickerView pickerView;
    private ImageView iconView;
    private View arrowContainer;
    private View containerView;
    private ImageView arrowView;
    private TextView titleView;

    private boolean visible;
    private boolean showRecommended;
    private boolean darkMode;

    public LanguagePickerBinder(ResourceProvider resourceUtils, TextSpanFormatter stringUtils) {
        Preconditions5.checkParameterNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterNotNull(stringUtils, "stringUtils");

        this.resourceUtils = resourceUtils;
        this.stringUtils = stringUtils;
    }

    public final ResourceProvider getResourceUtils() {
        return resourceUtils;
    }

    /**
     * State 2 uses the highlighted style, requested with true only when recommended is shown and
     * dark mode is off; any other state maps straight through forScreenState.
     */
    public final void updateStyleForState(int screenState) {
        LanguageStyle style;
        if (screenState == 2) {
            style = LanguageStyle.Companion.forHighlighted(showRecommended && !darkMode);
        } else {
            style = LanguageStyle.Companion.forScreenState(screenState);
        }
        applyStyle(style);
    }

    public final void updateLanguagePicker(int screenState) {
        LanguagePickerView view = pickerView;

        if (view != null) {
            // State 3 or a false visible flag hides the picker whatever the other flags say.
            if (screenState == 3 || !visible) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                if (titleView != null) {
                    // The title is hidden whenever the picker is shown.
                    titleView.setVisibility(View.GONE);
                }

                // Example: expanded with dark mode off gives the white arrow and white text; with
                // dark mode on, or when not expanded, it gives the black arrow and charcoal text.
                boolean expanded = screenState == 2;
                int buttonDrawable = arrowDrawableRes(expanded);
                int textColor = textColorRes(expanded);

                Drawable drawable = getResourceUtils().getDrawable(buttonDrawable);
                Preconditions5.checkValueNotNull(drawable, "resourceUtils.getDrawable(imageRes)");

                view.setButtonAsset(drawable);
                view.setLanguageTextColor(getResourceUtils().getColor(textColor));
            }
        }
    }

    public final void setDarkMode(boolean isDarkMode) {
        darkMode = isDarkMode;
    }

    public final void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public final void setShowRecommended(boolean shouldShowRecommended) {
        showRecommended = shouldShowRecommended;
    }

    public final void bindLanguageName(LanguageViewModel languageViewModel) {
        Preconditions5.checkParameterNotNull(languageViewModel, "languageViewModel");

        String formattedName;
        // A null or empty variant shows the language name alone; otherwise both names go through
        // the chosen_language_format string.
        if (languageViewModel.variantName == null || languageViewModel.variantName.length() == 0) {
            formattedName = languageViewModel.languageName;
        } else {
            formattedName = resourceUtils.getFormattedString(
                    R.string.chosen_language_format,
                    languageViewModel.languageName, languageViewModel.variantName);
        }

        LanguagePickerView view = pickerView;

        // The name is formatted even when no picker is bound, but it is only shown if one is.
        if (view != null) {
            SpannableString boldedText = stringUtils.boldUntilSpace(formattedName, R.font.effra_medium);
            Preconditions5.checkValueNotNull(boldedText, "stringUtils.applyFontToFirstWord(displayString, R.font.effra_medium)");
            view.setLanguageText(boldedText);
        }
    }

    public final void bindSubtitle(LanguageViewModel languageViewModel) {
        Preconditions5.checkParameterNotNull(languageViewModel, "languageViewModel");

        if (titleView != null) {
            titleView.setText(stringUtils.boldFirstWordDefault(languageViewModel.subtitle));
        }
    }

    public final void bindViews(ImageView iconView, View containerView,
                                ImageView arrowView, View arrowContainer,
                                LanguagePickerView pickerView, TextView titleView) {

        // Only the picker is checked here; the other views may be null and are skipped wherever
        // they are used.
        Preconditions5.checkParameterNotNull(pickerView, "languagePickerView");

        this.iconView = iconView;
        this.containerView = containerView;
        this.arrowView = arrowView;
        this.arrowContainer = arrowContainer;
        this.pickerView = pickerView;
        this.titleView = titleView;
    }

    /**
     * Visibility and arrow are set first, then elevation for state 2, then the style for other
     * states. State 2 leaves styling to onTrainingPlanState, and in state 2 elevation is reset
     * only when a container is bound.
     */
    public final void onStateChanged(int screenState) {
        updateLanguagePicker(screenState);
        if (containerView != null && screenState == 2) {
            setElevation(0f);
        }
        if (screenState != 2) {
            updateStyleForState(screenState);
        }
    }

    public final void onTrainingPlanState(int screenState, TrainingPlanView.Listener.TrainingPlanState trainingPlanScreenState) {
        Preconditions5.checkParameterNotNull(trainingPlanScreenState, "trainingPlanScreenState");

        // Training plan styling applies only in state 2, the one case onStateChanged leaves
        // unstyled.
        if (screenState != 2) {
            return;
        }

        applyStyle(LanguageStyle.Companion.forTrainingPlanState(trainingPlanScreenState));
    }

    private int arrowDrawableRes(boolean expanded) {
        return !expanded || darkMode
                ? R.drawable.language_picker_dropdown_arrow_black
                : R.drawable.language_picker_dropdown_arrow_white;
    }

    /**
     * Uses the same condition as arrowDrawableRes, so text color and arrow switch together.
     */
    private int textColorRes(boolean expanded) {
        return !expanded || darkMode
                ? R.color.charcoal_grey
                : R.color.white;
    }

    private void applyStyle(LanguageStyle style) {
        if (containerView != null) {
            containerView.setBackgroundColor(resourceUtils.getColor(style.getBackgroundColorRes()));
        }

        if (iconView != null) {
            iconView.setColorFilter(resourceUtils.getColor(style.getIconTintRes()));
        }

        if (arrowView != null) {
            // An image resource of 0 hides both the arrow and its container; any other value shows
            // them and loads the drawable.
            if (style.getImageRes() != 0) {
                arrowView.setVisibility(View.VISIBLE);
                if (arrowContainer != null) {
                    arrowContainer.setVisibility(View.VISIBLE);
                }
                arrowView.setImageDrawable(getResourceUtils().getDrawable(style.getImageRes()));
            } else {
                arrowView.setVisibility(View.GONE);
                if (arrowContainer != null) {
                    arrowContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Applies the value to the container, picker and icon alike, skipping any that are unbound.
     */
    public final void setElevation(float newElevation) {
        if (containerView != null) {
            containerView.setElevation(newElevation);
        }
        if (pickerView != null) {
            pickerView.setElevation(newElevation);
        }
        if (iconView != null) {
            iconView.setElevation(newElevation);
        }
    }
}
