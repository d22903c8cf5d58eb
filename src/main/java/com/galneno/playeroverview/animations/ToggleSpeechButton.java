/*
 * A compound view that inflates a layout of root, text and icon, and flips a speech-enabled flag
 * on each tap of the root. A tap toggles the flag, redraws the icon and text for the new state,
 * then reports that state to the registered SpeechToggleListener, if there is one. setIsEnabled
 * sets the state from outside without calling the listener. When the view is built from XML,
 * attributes can override its font, text size, color, text and icon.
 */
package com.galneno.playeroverview.animations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.playeroverview.DrawableResourceIds;
import com.galneno.playeroverview.FontResourceIds;
import com.galneno.playeroverview.LayoutResourceIds;
import com.galneno.playeroverview.StringResourceIds;
import com.galneno.playeroverview.StyleableResourceIds;
import com.galneno.playeroverview.ViewResourceIds;

import androidx.core.content.res.ResourcesCompat;

public final class ToggleSpeechButton extends LinearLayout {
  private View rootView;
  private TextView textView;
  private ImageView iconView;

  private SpeechToggleListener listener;

  private boolean speechEnabled;

  public ToggleSpeechButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Views are looked up before attributes are applied, because applyAttributes writes into
   * textView and iconView.
   */
  public ToggleSpeechButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    LinearLayout.inflate(context, LayoutResourceIds.toggle_speech_button, this);

    rootView = findViewById(ViewResourceIds.toggle_speech_button_root);
    textView = (TextView) findViewById(ViewResourceIds.toggle_speech_text);
    iconView = (ImageView) findViewById(ViewResourceIds.toggle_speech_icon);

    setClickListenerOnRoot();

    if (attrs != null) {
      applyAttributes(context, attrs, defStyle);
    }
  }

  private void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray attributes = context.obtainStyledAttributes(
        attrs, StyleableResourceIds.ToggleSpeechButton, defStyle, 0);

    // Apply custom font.
    int textTypefaceId = attributes.getResourceId(
        StyleableResourceIds.ToggleSpeechButton_typeface, FontResourceIds.effra_regular);
    // With no typeface attribute, the id falls back to effra_regular, so the text view gets that
    // font.
    Typeface typeface = ResourcesCompat.getFont(context, textTypefaceId);
    textView.setTypeface(typeface);

    // Set text size and text color.
    float textSize = attributes.getDimension(StyleableResourceIds.ToggleSpeechButton_textSize, 0);
    // A dimension of 0 is read as "not set" and keeps the layout's size; the value is in pixels,
    // hence COMPLEX_UNIT_PX.
    if (textSize != 0) {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
    int textColor = attributes.getColor(StyleableResourceIds.ToggleSpeechButton_textColor, 0);
    // Here too 0 means "not set", so a color attribute whose value is 0 is ignored.
    if (textColor != 0) {
      textView.setTextColor(textColor);
    }

    // Set text.
    String text = attributes.getString(StyleableResourceIds.ToggleSpeechButton_text);
    // Unlike size and color, the text is set even when the attribute is missing; getString then
    // returns null, which leaves the text view empty.
    textView.setText(text);

    // Set icon.
    int iconImage = attributes.getResourceId(StyleableResourceIds.ToggleSpeechButton_iconImage, 0);
    // Read as a resource id; zero keeps the layout's icon.
    if (iconImage != 0) {
      setIconResource(iconImage);
    }

    // Recycle to free up resources after we're done reading attributes.
    attributes.recycle();
  }

  /**
   * The flag flips before the listener runs, so onToggled receives the new state.
   */
  private void onButtonClicked() {
    toggleSpeech();

    if (listener != null) {
      listener.onToggled(speechEnabled);
    }
  }

  private void setClickListenerOnRoot() {
    rootView.setOnClickListener(view -> onButtonClicked());
  }

  private void toggleSpeech() {
    // The assignment inside the call flips the field and passes on the new value; for example,
    // false becomes true and the disable icon and text are shown.
    updateViews(speechEnabled = !speechEnabled);
  }

  private void updateViews(boolean speechEnabled) {
    // When speech is on, the icon and label offer disabling it; when off, they offer enabling it.
    iconView.setImageResource(speechEnabled ? DrawableResourceIds.icn_mic_disable : DrawableResourceIds.icn_mic_enable);
    textView.setText(speechEnabled
        ? StringResourceIds.lesson_overview_disable_speech
        : StringResourceIds.lesson_overview_enable_speech);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the root's enabled state changes and the LinearLayout's own state is left as it was.
    // Taps are handled on the root, so this is what controls toggling.
    rootView.setEnabled(enabled);
  }

  public void setIconResource(int resource) {
    iconView.setImageResource(resource);
  }

  public void setIsEnabled(boolean speechEnabled) {
    this.speechEnabled = speechEnabled;
    updateViews(speechEnabled);
  }

  /**
   * Takes a SpeechToggleListener rather than a View click listener, and keeps just one: a new
   * listener replaces the old one.
   */
  public void setOnClickListener(SpeechToggleListener listener) {
    this.listener = listener;
  }

  public void setText(int textResource) {
    this.textView.setText(textResource);
  }

  public interface SpeechToggleListener {
    void onToggled(boolean enabled);
  }
}
