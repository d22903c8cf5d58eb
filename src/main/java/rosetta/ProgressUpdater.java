/*
 * Saves a page score through the course repository: PageRequest carries the index and id, and
 * saveProgress passes both to saveScore.
 */
package rosetta;

import rx.Completable;

public final class ProgressUpdater {
    private final CourseRepository5 repository;

    public static class PageRequest {
        public final int pageIndex;
        public final String pageId;

        public PageRequest(int pageIndex, String pageId) {
            this.pageIndex = pageIndex;
            this.pageId = pageId;
        }
    }

    public ProgressUpdater(CourseRepository5 courseRepository) {
        this.repository = courseRepository;
    }

    public Completable saveProgress(PageRequest pageRequest) {

        return this.repository.saveScore(pageRequest.pageIndex, pageRequest.pageId);
    }

    public Completable saveProgressBoxed(Object o) {
        // For untyped callers; a non-PageRequest argument fails the cast, and null fails when
        // saveProgress reads its fields.
        return saveProgress((PageRequest) o);
    }
}
