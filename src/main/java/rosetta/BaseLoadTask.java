/*
 * Base for an ExoPlayer loadable that carries one request's DataSpec and its media metadata (data
 * type, track format, selection reason and data, and a microsecond time range), and routes reads
 * through a StatsDataSource. The byte count, last URI and response headers getters all read from
 * that wrapper. They therefore reflect only reads that subclasses make through statsDataSource,
 * not through the raw source passed in.
 */
package rosetta;

import android.net.Uri;
import android.os.SystemClock;

import com.google.android.exoplayer2.upstream.Loader;

import java.util.List;
import java.util.Map;

public abstract class BaseLoadTask implements Loader.Loadable {

    public final com.google.android.exoplayer2.upstream.DataSpec dataSpec;
    public final int type;
    public final com.google.android.exoplayer2.Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long creationTimeMs;

    protected final com.google.android.exoplayer2.upstream.StatsDataSource statsDataSource;

    public BaseLoadTask(com.google.android.exoplayer2.upstream.DataSource dataSource,
                        com.google.android.exoplayer2.upstream.DataSpec dataSpec,
                        int type,
                        com.google.android.exoplayer2.Format trackFormat,
                        int trackSelectionReason,
                        Object trackSelectionData,
                        long startTimeUs,
                        long endTimeUs) {
        // The source is wrapped before dataSpec is null-checked, so a null dataSpec still throws
        // from the check on the next line.
        this.statsDataSource = new com.google.android.exoplayer2.upstream.StatsDataSource(dataSource);
        com.google.android.exoplayer2.util.Assertions.checkNotNull(dataSpec);
        this.dataSpec = dataSpec;
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // elapsedRealtime is monotonic time since boot, not wall-clock time, so compare this only
        // with other elapsedRealtime readings.
        this.creationTimeMs = SystemClock.elapsedRealtime();
    }

    public final long getBytesLoaded() {
        return statsDataSource.getBytesRead();
    }

    public final long getDurationUs() {
        // For example, start 2,000,000 and end 6,000,000 give 4,000,000 µs.
        return endTimeUs - startTimeUs;
    }

    public final Map<String, List<String>> getResponseHeaders() { return statsDataSource.getLastResponseHeaders(); }

    public final Uri getUri() {
        return statsDataSource.getLastOpenedUri();
    }
}
