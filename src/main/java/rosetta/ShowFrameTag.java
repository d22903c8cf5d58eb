package rosetta;

import java.io.IOException;

/**
 * ShowFrameTag marks the end of a frame: the frame's display list is shown; the tag is decoded by the transform library's ShowFrame.
 */
public final class ShowFrameTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.ShowFrame tag;

	private ShowFrameTag(com.flagstone.transform.ShowFrame tag) {
		this.tag = tag;
	}

	/**
	 * Reads a ShowFrameTag from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public static ShowFrameTag decode(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
		return new ShowFrameTag(com.flagstone.transform.ShowFrame.getInstance(coder, context));
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
