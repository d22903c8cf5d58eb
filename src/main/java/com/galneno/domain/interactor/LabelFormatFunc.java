package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

/**
 * Formats the label of a (course request, locale) pair through its CourseLabelFormatter.
 */
public final class LabelFormatFunc implements Func1 {

    public final CourseLabelFormatter formatter;

    public LabelFormatFunc(final CourseLabelFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final Object call(final Object languageSettings) {
        return CourseLabelFormatter.buildLabelFor(formatter, (Pair2) languageSettings);
    }
}
