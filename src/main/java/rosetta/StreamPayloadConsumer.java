package rosetta;

public interface StreamPayloadConsumer {
    /**
     * init supplies the time source, drawing surface and id generator; consume receives each
     * payload buffer.
     */
    void init(com.google.android.exoplayer2.util.TimestampAdjuster timeSource, DrawingSurface drawingSurface, StreamReader.IdGenerator idGenerator);

    void consume(com.google.android.exoplayer2.util.ParsableByteArray data);
}
