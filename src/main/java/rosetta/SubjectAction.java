/*
 * Rx action that casts each emitted value to Subject and passes it, with the bound
 * PhrasebookDownloadState, to DownloadableSetManager.access$3700.
 */
package rosetta;

import rx.functions.Action1;
import rx.subjects.Subject;

public final class SubjectAction implements Action1 {
    public final PhrasebookDownloadState target;

    public SubjectAction(PhrasebookDownloadState downloadableSet) {
        this.target = downloadableSet;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        DownloadableSetManager.access$3700(this.target, (Subject) obj);
    }
}
