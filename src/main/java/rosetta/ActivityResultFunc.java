/*
 * Adapts the use case to an RxJava Func1: each value passed to call is cast to
 * PhrasebookSessionKey and given to buildObservable, whose result is returned unchanged.
 */
package rosetta;

import rx.functions.Func1;

public final class ActivityResultFunc implements Func1 {
    public final ObserveLessonAudioUseCase useCase;

    public ActivityResultFunc(ObserveLessonAudioUseCase useCase) {
        this.useCase = useCase;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.useCase.buildObservable((PhrasebookSessionKey) obj);
    }
}
