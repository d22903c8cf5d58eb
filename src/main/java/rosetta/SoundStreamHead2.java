package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * Decodes a sound stream header from a SWF decoder. It reads a six-bit value with a long-form
 * escape, then two packed info bytes for playback and stream settings, a sample count and an
 * optional latency. It ends by checking the bytes read since the mark against the first value.
 */
public final class SoundStreamHead2 implements Marker4 {

  private transient int codecId;
  private int format;

  private int playbackRate;
  private int playbackSampleSize;
  private int playbackChannels;

  private int streamRate;
  private int streamSampleSize;
  private int streamChannels;
  private int streamSampleCount;

  private int latency;

  public SoundStreamHead2(SWFDecoder coder) throws IOException {
    // Keeps the low six bits; the value 0x3f means the real value follows as an int.
    codecId = coder.readUnsignedShort() & 0x3f;
    if (codecId == 0x3f) {
      codecId = coder.readInt();
    }

    // Marks the start of the body so that check can compare the bytes read since this point with
    // codecId.
    coder.mark();

    int soundInfo = coder.readByte();
    // Bits 2 and 3 select the rate, bit 1 the sample size and bit 0 the channels. For example,
    // soundInfo 0x0F gives 0xC, which is 44100, a size of 2 and 2 channels.
    playbackRate = decodeRate(soundInfo & 0xc);
    playbackSampleSize = ((soundInfo & 0x2) >> 1) + 1;
    playbackChannels = (soundInfo & 0x1) + 1;

    soundInfo = coder.readByte();
    // Only the second byte carries a format, taken from its upper four bits.
    format = (soundInfo & 0xf0) >> 4;
    streamRate = decodeRate(soundInfo & 0xc);
    streamSampleSize = ((soundInfo & 0x2) >> 1) + 1;
    streamChannels = (soundInfo & 0x1) + 1;

    streamSampleCount = coder.readUnsignedShort();

    // The latency is read only for this exact pair of values; otherwise it stays 0.
    if ((codecId == 6) && (format == 2)) {
      latency = coder.readSignedShort();
    }

    coder.check(codecId);
    coder.unmark();
  }

  /**
   * Maps masked values 0, 4, 8 and 12 to a rate; any other value gives 0, which callers never
   * produce because they mask with 0xc.
   */
  private int decodeRate(int value) {
    int rate = 0;
    switch (value) {
    case 0: {
      rate = 5512;
      break;
    }
    case 4: {
      rate = 11025;
      break;
    }
    case 8: {
      rate = 22050;
      break;
    }
    case 12: {
      rate = 44100;
      break;
    }
    }
    return rate;
  }

  @Override public String toString() {
    return String.format(
        "SoundStreamHead2: { format=%s; playbackRate=%d; playbackChannels=%d; playbackSampleSize=%d; streamRate=%d; streamChannels=%d; streamSampleSize=%d; streamSampleCount=%d; latency=%d}",
        format, playbackRate, playbackChannels, playbackSampleSize, streamRate, streamChannels, streamSampleSize, streamSampleCount, latency);
  }
}
