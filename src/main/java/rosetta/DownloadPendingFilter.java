/*
 * Stateless singleton predicate that casts its input to CourseDownloadModel. It accepts the input
 * only when CourseDownloadState.isDownloading reports true.
 */
package rosetta;

public final class DownloadPendingFilter implements Predicate {
    public static final DownloadPendingFilter INSTANCE;

    static {
        INSTANCE = new DownloadPendingFilter();
    }

    private DownloadPendingFilter() {
    }

    @Override
    public final boolean test(final Object o) {
        return CourseDownloadState.isDownloading((CourseDownloadModel)o);
    }
}
