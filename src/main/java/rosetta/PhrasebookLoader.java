/*
 * Exposes the phrasebook progress repository's loadAllProgress as a Single holding a map of maps
 * of PhrasebookActProgress keyed by strings.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import rx.Single;

public final class PhrasebookLoader {
    private final ProgressRepository3 phrasebookRepository;

    public PhrasebookLoader(ProgressRepository3 phrasebookRepository) {
        // A null repository is rejected here with an exception, not later on use.
        Intrinsics.checkNotNullParameter(phrasebookRepository, "phrasebookRepository");
        this.phrasebookRepository = phrasebookRepository;
    }

    public Single<Map<String, Map<String, PhrasebookActProgress>>> loadPhrasebooks() {
        // Each call returns the repository's Single, and nothing is cached here.
        return phrasebookRepository.loadAllProgress();
    }
}
