package rosetta;

import java.io.IOException;
import java.util.Arrays;

/**
 * DefineDataTag stores binary data associated with an identifier.
 */
public final class DefineDataTag implements Marker4 {

	private transient int codeLength;

	/** The identifier of the data. */
	private int identifier;
	/** The binary data. */
    private byte[] data;

	/**
	* Creates and initialises a DefineDataTag object.
	*
	* @param coder a Coder object.
     *
     * @throws IOException thrown if an error occurs reading from the file.
	*/
	public DefineDataTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        super();

        // The length is held in the low six bits; the value 63 means the real length follows as a
        // separate value.
        codeLength = coder.readUnsignedShort() & 0x3f;
        if (codeLength == 0x3f) {
            codeLength = coder.readInt();
        }

        coder.mark();

        identifier = coder.readUnsignedShort();
        coder.readInt();

        // codeLength must be at least coder.b(), or the array size is negative and
        // NegativeArraySizeException is thrown.
        byte[] bytes = new byte[codeLength - coder.bytesRead()];
        coder.readBytes(bytes);
        data = bytes;

        coder.check(codeLength);

        coder.unmark();
	}

    /**
     * Returns a copy of the binary data.
     *
     * @return The array of bytes.
     */
    public byte[] getData() {
        // Returns a copy, so callers cannot change the stored bytes.
        return Arrays.copyOf(data, data.length);
    }


	@Override
    public String toString() {
		return String.format("DefineData: { identifier=%d; data=byte<%d> ...}",
                identifier, data.length);
	}
}
