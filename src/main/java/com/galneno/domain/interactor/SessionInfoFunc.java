/*
 * Rx function that holds a SessionInfoLoader and a course id; each emitted LocaleTag becomes the
 * loader's loadSessionInfo Single for that course, which SessionInfoLoader.execute flattens.
 */
package com.galneno.domain.interactor;

import rosetta.LocaleTag;

import rx.functions.Func1;

public final class SessionInfoFunc implements Func1 {
    public final SessionInfoLoader loader;
    public final String courseId;

    public SessionInfoFunc(SessionInfoLoader sessionInfoLoader, String str) {
        this.loader = sessionInfoLoader;
        this.courseId = str;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.loader.loadSessionInfo(this.courseId, (LocaleTag) obj);
    }
}
