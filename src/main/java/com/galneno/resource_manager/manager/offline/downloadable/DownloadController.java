/*
 * Lets callers pause, resume with or without buffered work, and finish.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

public interface DownloadController<Progress> {
    void pause();

    void resume(boolean clear);

    void finish(boolean success);
}
