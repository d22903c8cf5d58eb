/*
 * Consumer that casts each item to an android.text.Annotation and hands it, with the shared
 * builder, string array and offset array, to TextSpanFormatter.replaceParam, so one instance
 * applies the same state across all annotations.
 */
package com.galneno.core.utils;

import android.text.Annotation;
import android.text.SpannableStringBuilder;

import rosetta.ValueConsumer3;

public final class SpanAnnotationConsumer implements ValueConsumer3 {
  public final SpannableStringBuilder builder;
  public final String[] strings;
  public final int[] offsets;

  public SpanAnnotationConsumer(SpannableStringBuilder builder, String[] strings, int[] offsets) {
    this.builder = builder;
    this.strings = strings;
    this.offsets = offsets;
  }

  @Override public final void accept(Object obj) {
    TextSpanFormatter.replaceParam(builder, strings, offsets, (Annotation) obj);
  }
}
