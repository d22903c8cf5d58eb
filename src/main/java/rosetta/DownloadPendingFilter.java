package rosetta;

public final class DownloadPendingFilter implements FilterCondition {
    public static final DownloadPendingFilter INSTANCE;

    static {
        INSTANCE = new DownloadPendingFilter();
    }

    private DownloadPendingFilter() {
    }

    /**
     * Input must be a CourseDownloadModel; other types throw ClassCastException.
     */
    @Override
    public final boolean test(final Object o) {
        return CourseDownloadState.isDownloadPending((CourseDownloadModel)o);
    }
}
