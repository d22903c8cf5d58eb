package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * The session queue of each download type that ContentDownloadManager works on. A queue is made
 * when first asked for and kept until reset(), which cancels its sessions and drops it, so the
 * next request starts a fresh queue. Each type keeps one job scheduler for all its queues.
 */
final class DownloadSessionState {
    private final JobQueue unitJobs = FixedPoolSchedulerFactory.createScheduler();
    private final JobQueue phrasebookJobs = FixedPoolSchedulerFactory.createScheduler();
    private final JobQueue audioLessonJobs = FixedPoolSchedulerFactory.createScheduler();
    private UnitSessionManager unit;
    private LessonStateFactory phrasebook;
    private AudioLessonSessionManager audioLesson;

    synchronized UnitSessionManager newUnit() {
        if (unit == null) {
            unit = new UnitSessionManager(unitJobs);
        }
        return unit;
    }

    synchronized LessonStateFactory newPhrasebook() {
        if (phrasebook == null) {
            phrasebook = new LessonStateFactory(phrasebookJobs);
        }
        return phrasebook;
    }

    synchronized AudioLessonSessionManager newAudioLesson() {
        if (audioLesson == null) {
            audioLesson = new AudioLessonSessionManager(audioLessonJobs);
        }
        return audioLesson;
    }

    /**
     * True when the type has sessions that a restart task could take up again.
     */
    synchronized boolean needsUnit() {
        return unit != null && !unit.isEmpty();
    }

    synchronized boolean needsPhrasebook() {
        return phrasebook != null && !phrasebook.isEmpty();
    }

    synchronized boolean needsAudioLesson() {
        return audioLesson != null && !audioLesson.isEmpty();
    }

    SessionManager forType(DownloadTypes.Type type) {
        switch (type) {
            case UNITS:
                return newUnit();
            case PHRASEBOOK:
                return newPhrasebook();
            case AUDIO_LESSON:
                return newAudioLesson();
            default:
                throw new UnimplementedSwitchClauseException("Unimplemented download session state for " + type);
        }
    }

    synchronized void reset() {
        if (unit != null) {
            unit.stopAll();
        }
        if (phrasebook != null) {
            phrasebook.stopAll();
        }
        if (audioLesson != null) {
            audioLesson.stopAll();
        }
        unit = null;
        phrasebook = null;
        audioLesson = null;
    }
}
