/*
 * Creates one text track per given closed-caption format and routes caption payloads to those
 * tracks. createCaptionTracks must run first: it fills the proxies array, one output per format in
 * list order. parseCaptionData later passes that array to CeaSeiParser.parseCaptionPackets. Each
 * payload must start with a fixed 9-byte header, or it is ignored.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

final class CaptionTrackHandler {
    private final List<Format> formats;
    /**
     * Same length and order as formats; entries stay null until createCaptionTracks fills them.
     */
    private final TrackOutput[] proxies;

    public CaptionTrackHandler(List<Format> list) {
        this.formats = list;
        this.proxies = new TrackOutput[list.size()];
    }

    public void parseCaptionData(long timeUs, ParsableByteArray data) {
        // The header checked below is two ints and one byte, 9 bytes in all; shorter payloads are
        // dropped without reading.
        if (data.bytesLeft() < 9) {
            return;
        }
        int n = data.readInt();
        int n2 = data.readInt();
        int x = data.readUnsignedByte();
        // User data start code, "GA94" identifier and MPEG closed caption type code.
        if (n == 434 && n2 == 0x47413934 && x == 3) {
            // data is now positioned just after the 9 header bytes.
            CeaSeiParser.parseCaptionPackets(timeUs, data, this.proxies);
        }
    }

    public void createCaptionTracks(DrawingSurface output, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        for (int i = 0; i < this.proxies.length; i++) {
            // A fresh id is generated per track before it is read, so each caption track gets its
            // own id.
            trackIdGenerator.generateNewId();
            TrackOutput track = output.createTrack(trackIdGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format channelFormat = this.formats.get(i);
            String mimeType = channelFormat.sampleMimeType;
            // Fails for any mime type other than the two CEA caption types, before any track is
            // stored.
            Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
            Format.Builder builder = new Format.Builder();
            // The id comes from the generator; the other fields are copied from the input format.
            builder.setId(trackIdGenerator.getFormatId());
            builder.setSampleMimeType(mimeType);
            builder.setSelectionFlags(channelFormat.selectionFlags);
            builder.setLanguage(channelFormat.language);
            builder.setAccessibilityChannel(channelFormat.accessibilityChannel);
            builder.setInitializationData(channelFormat.initializationData);
            track.setFormat(builder.build());
            this.proxies[i] = track;
        }
    }
}
