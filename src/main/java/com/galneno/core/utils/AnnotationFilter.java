/*
 * Singleton Predicate that casts each item to an android.text.Annotation and accepts it when
 * TextSpanFormatter.isColorAnnotation returns true.
 */
package com.galneno.core.utils;

import android.text.Annotation;

import rosetta.Predicate;

public final class AnnotationFilter implements Predicate {
  public static final AnnotationFilter INSTANCE = new AnnotationFilter();

  private AnnotationFilter() {
  }

  @Override public final boolean test(Object obj) {
    return TextSpanFormatter.isColorAnnotation((Annotation) obj);
  }
}
