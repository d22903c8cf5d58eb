/*
 * Reads one sound stream block: the low six bits of a 16-bit header give the length, where 63
 * means a 32-bit length follows. That many bytes of sound data are then read.
 */
package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

public final class SoundStreamBlock implements Marker4 {
	private byte[] sound;
	private transient int length;

	public SoundStreamBlock(SWFDecoder decoder) throws IOException {
		length = decoder.readUnsignedShort() & 0x3F;
		if (length == 0x3F) {
			length = decoder.readInt();
		}
		sound = new byte[length];
		decoder.readBytes(sound);
	}

	@Override
	public String toString() {
		return String.format("SoundStreamBlock: {sound=byte<%d> ...}", sound.length );
	}
}
