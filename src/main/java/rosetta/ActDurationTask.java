/*
 * run calls writeDuration on the calling thread, then reports its boolean to the callback if one
 * was given. writeDuration loops through the attempts: each one turns the act name into a duration
 * through the use case and hands it to FileHelper, and the first successful write ends the loop.
 */
package rosetta;

import com.galneno.domain.interactor.StringToIntegerUseCase;
import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

/**
 * Measures one act's audio (the use case turns its resource name into a duration) and writes the
 * act's duration marker through FileHelper, with up to three attempts; the callback hears the
 * outcome once.
 */
public final class ActDurationTask implements Runnable {
    /**
     * Counts retries, not attempts: the loop runs for i = 0, 1 and 2, which is the first try plus
     * two retries.
     */
    private static final int MAX_RETRIES = 2;

    private final StringToIntegerUseCase durationUseCase;
    private final FileHelper fileHelper;
    private final String languageIdentifier;
    private final int unitNo;
    private final int lessonNo;
    private final String actName;
    private final DownloadCallback callback;

    public ActDurationTask(StringToIntegerUseCase durationUseCase, FileHelper fileHelper, String languageIdentifier,
            int unitNo, int lessonNo, String actName, DownloadCallback callback) {
        this.durationUseCase = durationUseCase;
        this.fileHelper = fileHelper;
        this.languageIdentifier = languageIdentifier;
        this.unitNo = unitNo;
        this.lessonNo = lessonNo;
        this.actName = actName;
        this.callback = callback;
    }

    private boolean writeDuration() {
        for (int i = 0; i <= MAX_RETRIES; i++) {
            try {
                // toBlocking().value() holds this thread until the Single emits and rethrows its
                // error, which the catch below absorbs so the loop can go on.
                int duration = durationUseCase.execute(actName).toBlocking().value();
                // A false return from the write counts as a failed attempt and loops again, just
                // as an exception does.
                if (fileHelper.writeAudioActDuration(languageIdentifier, unitNo, lessonNo, actName, duration)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void run() {
        boolean success = writeDuration();
        // A null callback only skips the report; the write has already run.
        if (callback != null) {
            callback.onFinished(success);
        }
    }
}
