/*
 * Fetches a page of progress results. A Request carries an offset and a limit, and execute passes
 * them, offset first, to CourseRepository2.getProgressResult, returning its Single unchanged.
 */
package rosetta;

import rx.Single;

public final class PracticeStatsUseCase {

    private final CourseRepository2 repository;

    public static final class Request {

        final int limit;

        final int offset;

        /**
         * The argument order is offset then limit, the same order execute passes on.
         */
        public Request(int offset, int limit) {
            this.offset = offset;
            this.limit = limit;
        }
    }

    public PracticeStatsUseCase(CourseRepository2 progressRepository) {
        this.repository = progressRepository;
    }

    public Single<ProgressResult> execute(Request request) {
        return this.repository.getProgressResult(request.offset, request.limit);
    }
}
