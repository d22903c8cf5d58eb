/*
 * Walks JPEG markers to find a start-of-frame segment and records its height and width. If no such
 * segment is found, both keep their previous values, which are 0 initially.
 */
package rosetta;

public final class JpegDimensionParser {
	private transient int width;
	private transient int height;

	/**
	 * Searches for the start of frame marker and extracts the width and height
	 * of the image.
	 */
	public void parse(byte[] data) {
		int current = 0;
		int end = data.length - 2;
		while (current < end) {
			int marker = (data[current++] & 0xFF) << 8;
			marker |= data[current++] & 0xFF;
			// Start-of-image and end-of-image markers have no length field, so only the two marker
			// bytes are skipped.
			if (marker == 0xFFD8 || marker == 0xFFD9) {
				continue;
			}
			if (current + 2 > data.length) {
				break;
			}
			int length = (data[current++] & 0xFF) << 8;
			length |= data[current++] & 0xFF;

			// Start-of-frame markers are C0 to CF except C4, C8 and CC. After the length comes one
			// precision byte, skipped below, and then the 16-bit height and width.
			if ((marker >= 0xFFC0 && marker <= 0xFFCF) && marker != 0xFFC4 && marker != 0xFFC8 && marker != 0xFFCC) {
				if (current + 5 > data.length) {
					break;
				}
				current++;
				height = (data[current++] & 0xFF) << 8 | (data[current++] & 0xFF);
				width = (data[current++] & 0xFF) << 8 | (data[current++] & 0xFF);
				break;
			}
			// The length counts its own two bytes, which have already been read.
			current += (length - 2);
		}
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}
}
