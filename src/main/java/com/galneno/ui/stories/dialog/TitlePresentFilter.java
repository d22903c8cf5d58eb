package com.galneno.ui.stories.dialog;

import rosetta.ContentItem;
import rosetta.nb5;
import rosetta.ob5;
import rosetta.qa5;

final class TitlePresentFilter extends ob5
    implements qa5 {
    public static final TitlePresentFilter INSTANCE = new TitlePresentFilter();

    TitlePresentFilter() {
        super(1);
    }

    /**
     * True only when storyDescriptor.title has at least one character.
     */
    public final boolean hasTitle(ContentItem it) {
        nb5.e(it, "it");
        CharSequence str = it.storyDescriptor.title;
        nb5.d(str, "it.storyDescriptor.title");
        return str.length() > 0;
    }

    @Override
    public Object invoke(Object item) {
        // The argument must be a ContentItem; any other type throws ClassCastException.
        return hasTitle((ContentItem) item);
    }
}
