package rosetta;

/**
 * Binds a listener, media source and load info so each invoke forwards all three with the target.
 */
public final class ExoSourceInvoker implements com.google.android.exoplayer2.util.t.a {
    public final xw.a listener;
    public final com.google.android.exoplayer2.source.s source;
    public final com.google.android.exoplayer2.source.v manifest;

    public ExoSourceInvoker(xw.a this$0, com.google.android.exoplayer2.source.s source, com.google.android.exoplayer2.source.v manifest) {
        this.listener = this$0;
        this.source = source;
        this.manifest = manifest;
    }

    /**
     * The argument must be an xw or the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        ww.access$5700(this.listener, this.source, this.manifest, (xw) obj);
    }
}
