/*
 * Adapts an RxJava Func1 so each emitted value is cast to PhrasebookTopicGroup and passed to the
 * screen provider's first-screen lookup.
 */
package rosetta;

import rx.functions.Func1;

public final class ActionMapper implements Func1 {
    public final ScreenProvider mapper;

    public ActionMapper(ScreenProvider screenProvider) {
        this.mapper = screenProvider;
    }

    @Override
    public final Object call(Object x0) {
        return this.mapper.provideFirstScreen((PhrasebookTopicGroup) x0);
    }
}
