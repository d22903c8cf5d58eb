package rosetta;

public interface StreamPayloadConsumer {
    /**
     * init supplies the time source, drawing surface and id generator; consume receives each
     * payload buffer.
     */
    void init(com.google.android.exoplayer2.util.k0 timeSource, DrawingSurface drawingSurface, StreamReader.IdGenerator idGenerator);

    void consume(com.google.android.exoplayer2.util.c0 data);
}
