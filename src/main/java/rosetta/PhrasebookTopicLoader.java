/*
 * Looks up a single phrasebook topic by id: executeWith runs the current-language phrasebook use
 * case, turns its result into an Observable and maps each phrasebook to the topic entry whose name
 * equals the id. A missing topic maps to CacheEntry.EMPTY instead of an error, so subscribers
 * receive one value per phrasebook emitted.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import rx.Observable;

public final class PhrasebookTopicLoader implements com.galneno.domain.interactor.ParamObservableUseCase<String, CacheEntry> {
    private final CurrentLanguageDataUseCase phrasebookUseCase;

    public PhrasebookTopicLoader(CurrentLanguageDataUseCase getPhrasebookUseCase) {
        Intrinsics.checkNotNullParameter(getPhrasebookUseCase, "getPhrasebookUseCase");
        phrasebookUseCase = getPhrasebookUseCase;
    }

    private final static Observable describeTopic(PhrasebookTopicLoader loader, String phraseBookTopicId, ItemGroup it) {
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(phraseBookTopicId, "$phraseBookTopicId");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return Observable.just(loader.findTopicDescriptor(it, phraseBookTopicId));
    }

    /**
     * Linear scan of phrasebook.items taking the first entry whose name equals the id
     * (Intrinsics.areEqual, so a null name compares without throwing); with duplicate names the
     * earliest wins, and an empty list or no match gives CacheEntry.EMPTY. Example: names
     * [greetings, food] with id food returns the second entry.
     */
    private final CacheEntry findTopicDescriptor(ItemGroup phrasebook, String phraseBookTopicId) {
        Iterable topics = phrasebook.items;
        Intrinsics.checkNotNullExpressionValue(topics, "phrasebook.topics");
        Iterator iterator = topics.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((CacheEntry)candidate).name, phraseBookTopicId));
        CacheEntry descriptor = (CacheEntry)candidate;
        if (descriptor == null) {
            descriptor = CacheEntry.EMPTY;
            Intrinsics.checkNotNullExpressionValue(descriptor, "EMPTY");
        }
        return descriptor;
    }

    /**
     * Public bridge to the private describeTopic, used by the flatMap step in executeWith.
     */
    public static Observable invokeDescribeTopic(PhrasebookTopicLoader loader, String phraseBookTopicId, ItemGroup it) {
        return describeTopic(loader, phraseBookTopicId, it);
    }

    @Override
    public Observable<CacheEntry> executeWith(String phraseBookTopicId) {
        Intrinsics.checkNotNullParameter(phraseBookTopicId, "phraseBookTopicId");
        Observable observable = phrasebookUseCase.execute().toObservable()
                .flatMap(it -> invokeDescribeTopic(this, phraseBookTopicId, it));
        Intrinsics.checkNotNullExpressionValue(observable,
                "getPhrasebookUseCase.execute()\n            .toObservable()\n            .flatMap { Observable.just(getPhrasebookTopicDescriptorByTopicId(it, phraseBookTopicId)) }");
        return observable;
    }

    public final CurrentLanguageDataUseCase getPhrasebookUseCase() {
        return phrasebookUseCase;
    }
}
