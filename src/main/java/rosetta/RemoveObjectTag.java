package rosetta;

import java.io.IOException;

/**
 * RemoveObjectTag removes a display object from the stage.
 */
public final class RemoveObjectTag implements Marker4 {

	/** The reference used to identify the object to be removed. */
    private int identifier;
	/** The layer number. */
	private int layer;

	/**
	 * Creates a RemoveObjectTag by reading it from a coder.
	 * 
	 * @param coder
	 *            a Coder object.
     *
     * @throws IOException thrown if an error occurs reading from the file.
	 */
	public RemoveObjectTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		super();

        // When all six bits are set, the extended length is read and discarded so the next reads
        // start at the identifier.
        int codeLength = coder.readUnsignedShort() & 0x3f;
        if (codeLength == 0x3f) {
            coder.readInt();
        }

        // Identifier is read before layer; that order must match the stream.
        identifier = coder.readUnsignedShort();
        layer = coder.readUnsignedShort();
	}

	@Override
    public String toString() {
        return String.format("Remove: { identifier=%d; layer=%d}", identifier, layer);
    }
}
