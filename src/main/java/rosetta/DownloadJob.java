/*
 * A Downloadable for one part of a multipart download. getTask builds a fresh ActDurationTask from
 * the stored repository, file helper, course id, part index, part total and version, and hands it
 * a DownloadStateListener created for this job. State changes reach the listener set through
 * addListener, and the static notifyListenerOf lets other classes trigger the private notify step.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

public final class DownloadJob implements Downloadable
{
    private final String type;
    private final FileHelper fileHelper;
    private final com.galneno.domain.interactor.StringToIntegerUseCase repository;
    private final int count;
    private final String courseId;
    private final int index;
    /**
     * Only one listener is held, and addListener replaces any earlier one.
     */
    private Downloadable.Listener listener;

    public DownloadJob(com.galneno.domain.interactor.StringToIntegerUseCase repository, FileHelper fileHelper, String puddleRoot, int multipartIndex, int multipartTotal, String version)
    {
        this.repository = repository;
        this.fileHelper = fileHelper;
        this.courseId = puddleRoot;
        this.index = multipartIndex;
        this.count = multipartTotal;
        this.type = version;
    }

    private void notifyListener(boolean progress)
    {
        // The field is read once into a local, so the null check and the call see the same
        // listener even if the field is reassigned in between.
        Downloadable.Listener listener = this.listener;
        if(listener != null) {
            listener.onStateChanged(this, progress);
        }
    }

    public static void notifyListenerOf(DownloadJob job, boolean progress)
    {
        job.notifyListener(progress);
    }

    @Override
    public Runnable getTask()
    {
        return new ActDurationTask(repository, fileHelper, courseId, index, count, type, new DownloadStateListener(this));
    }

    @Override
    public void addListener(Downloadable.Listener onChangeListener)
    {
        this.listener = onChangeListener;
    }
}
