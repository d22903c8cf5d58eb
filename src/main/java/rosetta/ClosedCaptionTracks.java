/*
 * Sets up one closed-caption text track per given Format and forwards caption payloads to those
 * tracks. The output array starts with one null slot per format, and createTracks fills every
 * slot; until it has run, consume hands CeaSeiParser an array of nulls.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

public final class ClosedCaptionTracks {
    private final List<Format> formats;
    private final TrackOutput[] trackOutputs;

    public ClosedCaptionTracks(List<Format> formats) {
        this.formats = formats;
        this.trackOutputs = new TrackOutput[formats.size()];
    }

    public void consume(long presentationTimeUs, ParsableByteArray sampleData) {
        CeaSeiParser.parseSeiNalUnits(presentationTimeUs, sampleData, this.trackOutputs);
    }

    public void createTracks(DrawingSurface output, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; ++i) {
            // The generator has to be advanced before its track and format ids are read, so each
            // loop pass takes a fresh pair.
            idGenerator.generateNewId();
            TrackOutput trackOutput = output.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format format = this.formats.get(i);
            String sampleMimeType = format.sampleMimeType;
            // Only the two CEA caption mime types pass; any other type, null included, fails with
            // IllegalArgumentException, and String.valueOf turns a null into printable text for
            // the message.
            Assertions.checkArgument("application/cea-608".equals(sampleMimeType) || "application/cea-708".equals(sampleMimeType), new StringBuilder(40 + String.valueOf(sampleMimeType).length()).append("Invalid closed caption mime type provided: ").append(sampleMimeType).toString());
            String formatId = format.id;
            if (formatId == null) {
                formatId = idGenerator.getFormatId();
            }

            // Only these six fields of the input Format are carried into the track's format.
            Format.Builder builder = new Format.Builder();
            builder.setId(formatId);
            builder.setSampleMimeType(sampleMimeType);
            builder.setSelectionFlags(format.selectionFlags);
            builder.setLanguage(format.language);
            builder.setAccessibilityChannel(format.accessibilityChannel);
            builder.setInitializationData(format.initializationData);
            trackOutput.setFormat(builder.build());
            this.trackOutputs[i] = trackOutput;
        }

    }
}
