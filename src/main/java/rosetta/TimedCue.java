/*
 * Pairs an ExoPlayer Cue with the start and end times it applies between, held as immutable
 * fields.
 */
package rosetta;

public final class TimedCue {
    public final com.google.android.exoplayer2.text.Cue text;
    public final long startUs;
    public final long endUs;

    public TimedCue(com.google.android.exoplayer2.text.Cue bVar, long j, long j2) {
        this.text = bVar;
        this.startUs = j;
        this.endUs = j2;
    }
}
