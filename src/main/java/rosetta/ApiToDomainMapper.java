/*
 * Adapts PhrasebookProgressRepository.mapApiToDomainStatic into an Rx Func1. Each item is cast to
 * PhrasebookApiProgress and mapped together with the stored repository, language id and user guid.
 */
package rosetta;

import com.galneno.data.extendedlearningprogress.phrasebook.PhrasebookApiProgress;

import rx.functions.Func1;

/**
 * Maps each emitted API progress to domain progress for the captured language and user.
 */
public final class ApiToDomainMapper implements Func1 {
    public final PhrasebookProgressRepository repository;
    public final String languageId;
    public final String userGuid;

    public ApiToDomainMapper(PhrasebookProgressRepository phrasebookProgressRepository, String languageId, String userGuid) {
        this.repository = phrasebookProgressRepository;
        this.languageId = languageId;
        this.userGuid = userGuid;
    }

    @Override
    public final Object call(Object obj) {
        // The raw Func1 accepts any object, so an item of another type fails here with
        // ClassCastException.
        return PhrasebookProgressRepository.mapApiToDomainStatic(this.repository, this.languageId, this.userGuid, (PhrasebookApiProgress) obj);
    }
}
