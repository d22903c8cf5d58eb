package rosetta;

import java.io.IOException;

/**
 * DefineVideoTag defines a video stream: frame count, size, smoothing and codec; the tag is decoded by the transform library's DefineVideo.
 */
public final class DefineVideoTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.video.DefineVideo tag;

	/**
	 * Creates a DefineVideoTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DefineVideoTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.video.DefineVideo(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
