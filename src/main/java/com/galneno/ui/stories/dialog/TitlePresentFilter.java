/*
 * Singleton predicate for StoryDialogPresenter's filter step that accepts a content item only when
 * its title is non-empty.
 */
package com.galneno.ui.stories.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rosetta.ContentItem;

final class TitlePresentFilter extends Lambda
    implements Function1 {
    public static final TitlePresentFilter INSTANCE = new TitlePresentFilter();

    TitlePresentFilter() {
        // Arity 1 marks this Kotlin Lambda as a one-argument function.
        super(1);
    }

    public final boolean hasTitle(ContentItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence str = it.item.title;
        Intrinsics.checkNotNullExpressionValue(str, "it.storyDescriptor.title");
        return str.length() > 0;
    }

    @Override
    public Object invoke(Object item) {
        // Casts the untyped argument and boxes the boolean result for Function1.
        return hasTitle((ContentItem) item);
    }
}
