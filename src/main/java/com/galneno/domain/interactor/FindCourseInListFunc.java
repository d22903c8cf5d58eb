/*
 * A function that holds an AddBookmarkInteractor and a language id. For each List it receives, it
 * returns findCourseInList for that id and list.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class FindCourseInListFunc implements Func1 {
    public final AddBookmarkInteractor progressMapper;
    public final String languageId;

    public FindCourseInListFunc(AddBookmarkInteractor addBookmarkInteractor, String str) {
        this.progressMapper = addBookmarkInteractor;
        this.languageId = str;
    }

    @Override
    public final Object call(Object obj) {
        // The id comes first and the list second; a non-List input fails the cast.
        return this.progressMapper.findCourseInList(this.languageId, (List) obj);
    }
}
