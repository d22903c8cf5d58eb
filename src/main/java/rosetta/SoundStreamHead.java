/*
 * Decodes a sound stream header from an SWF stream in the constructor, and toString prints the
 * result. It reads a codec id, a playback flag byte, a stream flag byte that also holds the
 * format, and a sample count, plus a latency for one codec and format pair. All of these reads
 * happen between in.mark and in.unmark, and the codec id is passed to in.check before unmarking.
 */
package rosetta;

import java.io.IOException;

public final class SoundStreamHead implements Marker4
{
    private int playbackRate;
    private int playbackChannels;
    private int playbackSampleSize;
    private int streamRate;
    private int streamChannels;
    private int streamSampleSize;
    private int format;
    private int streamSampleCount;
    private int latency;
    private transient int codecId;

    public SoundStreamHead(com.flagstone.transform.coder.SWFDecoder in) throws IOException
    {
        // Only the low six bits form the id; the value 63 means the real id follows as a full int.
        this.codecId = in.readUnsignedShort() & 63;

        if (this.codecId == 63)
        {
            this.codecId = in.readInt();
        }

        in.mark();
        int flags = in.readByte();
        // Bits 2 and 3 pick the rate, bit 1 the sample size and bit 0 the channel count. For flags
        // 0x0E this gives 44100, sample size 2 and 1 channel.
        this.playbackRate = this.toSampleRate(flags & 12);
        this.playbackSampleSize = ((flags & 2) >> 1) + 1;
        this.playbackChannels = (flags & 1) + 1;
        flags = in.readByte();
        this.format = (flags & 240) >> 4;
        this.streamRate = this.toSampleRate(flags & 12);
        this.streamSampleSize = ((flags & 2) >> 1) + 1;
        this.streamChannels = 1 + (flags & 1);
        this.streamSampleCount = in.readUnsignedShort();

        // Latency is read only for codec 6 with format 2 and otherwise stays 0.
        if (this.codecId == 6 && this.format == 2)
        {
            this.latency = in.readSignedShort();
        }

        in.check(this.codecId);
        in.unmark();
    }

    private int toSampleRate(int bits)
    {
        int sampleRate;

        // Callers mask the bits with 12, so only 0, 4, 8 and 12 arrive; any other value gives 0.
        switch (bits)
        {
            case 0:
                sampleRate = 5512;
                break;
            case 4:
                sampleRate = 11025;
                break;
            case 8:
                sampleRate = 22050;
                break;
            case 12:
                sampleRate = 44100;
                break;
            default:
                sampleRate = 0;
        }

        return sampleRate;
    }

    @Override
    public String toString()
    {
        Object[] values = new Object[] {Integer.valueOf(this.format), Integer.valueOf(this.playbackRate), Integer.valueOf(this.playbackChannels), Integer.valueOf(this.playbackSampleSize), Integer.valueOf(this.streamRate), Integer.valueOf(this.streamChannels), Integer.valueOf(this.streamSampleSize), Integer.valueOf(this.streamSampleCount), Integer.valueOf(this.latency)};
        return String.format("SoundStreamHead: { format=%s; playbackRate=%d; playbackChannels=%d; playbackSampleSize=%d; streamRate=%d; streamChannels=%d; streamSampleSize=%d; streamSampleCount=%d; latency=%d}", values);
    }
}
