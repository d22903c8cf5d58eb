/*
 * Wraps one call to TextSpanFormatter.setFontSpans as a ValueConsumer3. The builder, the two font
 * values and the original string are bound at construction, and each accepted object becomes the
 * Annotation argument, so the same setup can be applied to a series of annotations.
 */
package com.galneno.core.utils;

import android.text.Annotation;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import rosetta.ValueConsumer3;

public final class FontSpanAction implements ValueConsumer3 {
  public final TextSpanFormatter formatter;
  public final SpannableStringBuilder builder;
  /**
   * firstFont and secondFont go to setFontSpans on either side of originalString, in that order.
   */
  public final int firstFont;
  public final SpannedString originalString;
  public final int secondFont;

  public FontSpanAction(TextSpanFormatter formatter, SpannableStringBuilder builder, int firstFont,
                        SpannedString originalString, int secondFont) {
    this.formatter = formatter;
    this.builder = builder;
    this.firstFont = firstFont;
    this.originalString = originalString;
    this.secondFont = secondFont;
  }

  @Override public final void accept(Object obj) {
    // The argument must be an Annotation or the cast throws.
    formatter.setFontSpans(builder, firstFont, originalString, secondFont, (Annotation) obj);
  }
}
