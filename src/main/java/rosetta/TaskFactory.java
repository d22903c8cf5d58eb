package rosetta;

/**
 * Makes the restart tasks ContentDownloadManager runs for each download type.
 */
public interface TaskFactory {
    ResourceRevivalController createUnitTask();

    ResourceRevivalController createPhrasebookTask();

    ResourceRevivalController createAudioLessonTask();
}
