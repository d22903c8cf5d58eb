/*
 * Turns DVB subtitle PES payloads into samples, copying each payload to one text track per
 * subtitle description. A packet with flag bit 4 starts a sample. Its first two payload bytes must
 * be 0x20 then 0x00; they are checked and skipped, and every later byte is appended to all
 * outputs. packetFinished then writes one key-frame sample of the gathered size. A wrong header
 * byte or a seek abandons the sample until the next starting packet.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.Collections;
import java.util.List;

/** Extracts individual samples from a sequence of individual DVB subtitle PES packets. */
public final class DvbSubtitleReader implements ElementaryStreamReader {

  private final List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos;
  private final TrackOutput[] outputs;

  private boolean started;
  private long timeUs;
  private int sampleSize;
  /**
   * Header bytes still to check: 2 expects 0x20, 1 expects 0x00, and 0 means the header is done.
   */
  private int sequenceNumber;

  public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos) {
    this.subtitleInfos = subtitleInfos;
    outputs = new TrackOutput[subtitleInfos.size()];
  }

  @Override
  public void seek() {
    started = false;
  }

  @Override
  public void createTracks(DrawingSurface extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < outputs.length; i++) {
      TsPayloadReader.DvbSubtitleInfo subtitleInfo = subtitleInfos.get(i);
      // A new id must be generated before the track and format ids are read, so each description
      // gets its own ids.
      idGenerator.generateNewId();
      TrackOutput output = extractorOutput.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
      com.google.android.exoplayer2.Format.Builder formatBuilder = new com.google.android.exoplayer2.Format.Builder();
      formatBuilder.setId(idGenerator.getFormatId());
      formatBuilder.setSampleMimeType("application/dvbsubs");
      formatBuilder.setInitializationData(Collections.singletonList(subtitleInfo.initializationData));
      formatBuilder.setLanguage(subtitleInfo.language);
      output.setFormat(formatBuilder.build());
      outputs[i] = output;
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    if ((flags & 4) == 0) {
      // Only packets with flag 4 set start a new sample.
      return;
    }
    started = true;
    timeUs = pesTimeUs;
    sampleSize = 0;
    sequenceNumber = 2;
  }

  @Override
  public void consume(com.google.android.exoplayer2.util.ParsableByteArray data) {
    if (!started) {
      return;
    }
    if (sequenceNumber == 2 && !checkSyncByte(data, 0x20)) {
      // The first mandatory header byte is incorrect.
      return;
    }
    if (sequenceNumber == 1 && !checkSyncByte(data, 0x00)) {
      // The first optional header byte is incorrect.
      return;
    }
    int position = data.getPosition();
    int bytesToWrite = data.bytesLeft();
    for (TrackOutput output : outputs) {
      // appendDataDefault advances the position, so it is rewound for each output and every output
      // receives the same bytes.
      data.setPosition(position);
      output.appendDataDefault(data, bytesToWrite);
    }
    sampleSize += bytesToWrite;
  }

  @Override
  public void packetFinished() {
    if (!started) {
      return;
    }
    for (TrackOutput output : outputs) {
      output.sampleMetadata(
          timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
    }
    started = false;
  }

  private boolean checkSyncByte(com.google.android.exoplayer2.util.ParsableByteArray data, int sync) {
    // Returns without counting a byte, so the same check runs again when the next chunk of the
    // packet arrives.
    if (data.bytesLeft() == 0) {
      // There's no more data available.
      return false;
    }
    if (data.readUnsignedByte() != sync) {
      // The sync byte is incorrect.
      started = false;
    }
    sequenceNumber--;
    return started;
  }
}
