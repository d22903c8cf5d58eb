/*
 * Measures how long in-memory sound data plays. It writes the bytes to a private temporary file in
 * app storage, lets MediaMetadataRetriever read the duration metadata, then deletes the file.
 * calculateTotalDuration joins a list of sounds into one file, while calculateDuration writes a
 * single sound. Both log any failure and return 0. One retriever is shared by all calls, and the
 * temp file name depends on the calling thread's id.
 */
package rosetta;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class AudioDurationMeter implements DurationMeter {
    private final Context context;
    private final AnalyticsLogger2 logger;

    /**
     * Reused across calls; getFileDuration points it at a new data source each time before
     * reading.
     */
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public AudioDurationMeter(Context context, AnalyticsLogger2 logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * A write error is rethrown unchecked, so the remaining sounds are not appended and the caller
     * logs the failure.
     */
    static void writeSound(FileOutputStream stream, Sound sound) {
        try {
            stream.write(sound.getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int calculateTotalDuration(List<Sound> slideshowItem) {
        final String tempFileName = createTempFileName();
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = context.openFileOutput(tempFileName, Context.MODE_PRIVATE);
            final FileOutputStream outputStream = fileOutputStream;
            // Sounds are written back to back in list order, so the measured duration is that of
            // their concatenated bytes.
            Stream.of(slideshowItem).forEach(sound -> writeSound(outputStream, sound));
            // Closing before measuring flushes every byte, so the retriever sees the whole file;
            // the finally block closes again, which has no effect on an already closed
            // FileOutputStream.
            fileOutputStream.close();
            return getFileDuration(tempFileName);
        } catch (Exception e) {
            logger.logException(e);
            return 0;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    logger.logException(e);
                }
            }
        }
    }

    @Override
    public int calculateDuration(Sound slideshowItem) {
        final String tempFileName = createTempFileName();
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = context.openFileOutput(tempFileName, Context.MODE_PRIVATE);
            fileOutputStream.write(slideshowItem.getBytes());
            fileOutputStream.close();
            return getFileDuration(tempFileName);
        } catch (Exception e) {
            logger.logException(e);
            return 0;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    logger.logException(e);
                }
            }
        }
    }

    /**
     * Reads the duration metadata, which is in milliseconds, as a string and parses it; a value
     * that cannot be parsed is logged and becomes 0. The temp file is deleted before returning.
     */
    private int getFileDuration(final String tempFileName) {
        final Uri mediaUri = Uri.fromFile(context.getFileStreamPath(tempFileName));
        retriever.setDataSource(context, mediaUri);

        final String durationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        int duration;

        try {
            // parseInt also throws on null, so a file with no duration entry lands in the catch
            // and yields 0.
            duration = Integer.parseInt(durationValue);
        } catch (Exception e) {
            logger.logException(e);
            duration = 0;
        }

        context.deleteFile(tempFileName);
        return duration;
    }

    private String createTempFileName() {
        // Thread 42 gets the prefix followed by 42, so concurrent threads write separate files,
        // while repeated calls on one thread reuse and overwrite the same name.
        return "Audio_lesson_path_sounds" + Thread.currentThread().getId();
    }
}
