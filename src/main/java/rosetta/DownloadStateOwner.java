package rosetta;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Segment;
import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;

/**
 * Downloadable for the lesson durations of one audio segment; its task is a DownloadRunnable over
 * the segment's language, start and length, and it tells one listener how the task ended.
 */
public final class DownloadStateOwner implements Downloadable {
    private final GetCompletedLessonCountUseCase useCase;
    private final FileHelper fileHelper;
    private final Segment segment;
    private Downloadable.Listener listener;

    public DownloadStateOwner(GetCompletedLessonCountUseCase useCase, FileHelper fileHelper, Segment segment) {
        this.useCase = useCase;
        this.fileHelper = fileHelper;
        this.segment = segment;
    }

    public static void notifyFinished(DownloadStateOwner owner, boolean success) {
        Downloadable.Listener listener = owner.listener;
        if (listener != null) {
            listener.onStateChanged(owner, success);
        }
    }

    @Override
    public Runnable getTask() {
        return new DownloadRunnable(useCase, fileHelper, segment.id, segment.start, segment.length, new DownloadStateListener2(this));
    }

    @Override
    public void addListener(Downloadable.Listener listener) {
        this.listener = listener;
    }
}
