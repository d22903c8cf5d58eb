/*
 * Consumer that casts each value it receives to Sound and writes it through
 * AudioDurationMeter.writeSound to the one output stream given at construction.
 */
package rosetta;

import java.io.FileOutputStream;

public final class FileWriterConsumer implements ValueConsumer3 {
    public final FileOutputStream outputStream;

    public FileWriterConsumer(FileOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public final void accept(Object obj) {
        AudioDurationMeter.writeSound(this.outputStream, (Sound) obj);
    }
}
