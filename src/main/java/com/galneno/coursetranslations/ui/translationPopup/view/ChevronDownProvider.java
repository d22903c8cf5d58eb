/*
 * Supplies the down-chevron drawable for the captured context. TranslationView wraps it in a lazy
 * delegate, so the drawable is loaded once, the first time collapse() needs it.
 */
package com.galneno.coursetranslations.ui.translationPopup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import rosetta.CourseTranslationDrawables;
import kotlin.jvm.internal.Lambda;
import rosetta.ValueSupplier2;

final class ChevronDownProvider extends Lambda<Drawable> implements ValueSupplier2<Drawable> {
    private final Context $context;

    ChevronDownProvider(Context $context) {
        // Arity 0: this supplier takes no arguments.
        super(0);
        this.$context = $context;
    }

    @Override public final Drawable getValue() {
        return ContextCompat.getDrawable($context, CourseTranslationDrawables.ic_chevron_down);
    }
}
