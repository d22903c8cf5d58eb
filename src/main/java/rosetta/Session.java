package rosetta;

import com.galneno.course.domain.model.DownloadProgress;
import com.galneno.course.domain.model.Identifiable;

/**
 * One download session: the resources of one descriptor, with its progress. SessionQueue keeps
 * them and starts one at a time.
 */
public interface Session<Progress extends DownloadProgress, Descriptor extends Identifiable> {
    void start();

    void pause();

    void resume();

    /**
     * Pauses, drops the callback and stops taking resources.
     */
    void cancel();

    void setListener(Callback<Descriptor> callback);

    Descriptor getDescriptor();

    Progress getProgress();

    /**
     * A copy of the progress as it stands, for publishing.
     */
    Progress snapshotProgress();

    /**
     * Told of every progress change, and once when the session ends.
     */
    interface Callback<Descriptor> {
        void onStart();

        void onFinished(Descriptor descriptor, boolean success);
    }
}
