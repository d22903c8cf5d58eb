/*
 * Consumer that casts each item to an android.text.Annotation and calls applyFontSpans on the held
 * TextSpanFormatter, passing the held SpannableString and SpannedString, so every annotation is
 * applied with the same pair of texts.
 */
package com.galneno.core.utils;

import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannedString;

import rosetta.ValueConsumer3;

public final class SpannedTextConsumer implements ValueConsumer3 {
  public final TextSpanFormatter helper;
  public final SpannableString spannable;
  public final SpannedString spanned;

  public SpannedTextConsumer(TextSpanFormatter helper,
                      SpannableString spannable, SpannedString spanned) {
    this.helper = helper;
    this.spannable = spannable;
    this.spanned = spanned;
  }

  @Override public final void accept(Object obj) {
    this.helper.applyFontSpans(this.spannable, this.spanned, (Annotation) obj);
  }
}
