package rosetta;

import java.io.IOException;

/**
 * DefineButtonSoundTag sets the sounds a button plays as its state changes; the tag is decoded by the transform library's ButtonSound.
 */
public final class DefineButtonSoundTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.button.ButtonSound tag;

	/**
	 * Creates a DefineButtonSoundTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DefineButtonSoundTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.button.ButtonSound(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
