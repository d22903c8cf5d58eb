/*
 * Predicate over Android Annotation spans that asks its TextSpanFormatter whether each annotation
 * has key font and value dynamic, ignoring case.
 */
package com.galneno.core.utils;

import android.text.Annotation;

import rosetta.Predicate;

public final class DynamicFontPredicate implements Predicate {
    public final TextSpanFormatter formatter;

    public DynamicFontPredicate(TextSpanFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final boolean test(Object annotation) {
        return TextSpanFormatter.isDynamicFontAnnotation(this.formatter, (Annotation) annotation);
    }
}
