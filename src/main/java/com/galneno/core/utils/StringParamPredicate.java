/*
 * Adapts TextSpanFormatter.shouldReplaceParam to a Predicate, with the index array and paramCount
 * bound once.
 */
package com.galneno.core.utils;

import android.text.Annotation;

import rosetta.Predicate;

public final class StringParamPredicate implements Predicate {
  public final TextSpanFormatter formatter;
  /**
   * The array reference is passed on every test, not a copy, so any write to its elements is seen
   * by later tests and by the creator.
   */
  public final int[] index;
  public final int paramCount;

  public StringParamPredicate(TextSpanFormatter formatter, int[] index, int paramCount) {
    this.formatter = formatter;
    this.index = index;
    this.paramCount = paramCount;
  }

  @Override public final boolean test(Object obj) {
    // The argument must be an Annotation or the cast throws.
    return formatter.shouldReplaceParam(index, paramCount, (Annotation) obj);
  }
}
