package rosetta;

import java.util.List;

public interface SessionManager<S extends Session, Progress extends com.galneno.course.domain.model.DownloadProgress, Descriptor extends com.galneno.course.domain.model.Identifiable> {
    /**
     * Get the active session.
     *
     * @return Active session.
     */
    S getActiveSession();

    S getLastSession();

    void reset();

    List<S> getSessions();

    /**
     * Selects session as active for provided id
     */
    void selectSession(String id);

    /**
     * Removes a session with identifier id.
     *
     * @param id Identifier id.
     */
    void removeSession(String id);

    /**
     * Remove all sessions.
     */
    void clearAll();

    void stopAll();

    boolean isEmpty();

    /**
     * Checks if session can be started for a specified Descriptor
     */
    boolean canStart(Descriptor descriptor);

    void saveSession(String progressJson);
}
