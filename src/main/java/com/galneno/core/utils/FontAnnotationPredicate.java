/*
 * Stateless singleton Predicate that accepts an Annotation span whose key equals font, ignoring
 * case; a non-Annotation argument fails the cast.
 */
package com.galneno.core.utils;

import android.text.Annotation;

import rosetta.Predicate;

public final class FontAnnotationPredicate implements Predicate {
    public static final FontAnnotationPredicate INSTANCE = new FontAnnotationPredicate();

    private FontAnnotationPredicate() {}

    @Override
    public final boolean test(Object annotation) {
        return TextSpanFormatter.isFontAnnotation((Annotation) annotation);
    }
}
