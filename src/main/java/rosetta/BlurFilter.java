/*
 * Reads a blur filter record from an SWF decoder: two 32-bit blur amounts stored as fixed point
 * with 16 fraction bits, then a byte shifted right by three to give the pass count. equals and
 * hashCode work on the raw integers.
 */
package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

public final class BlurFilter {
	private transient int passes;
	private transient int blurX;
	private transient int blurY;

	public BlurFilter(SWFDecoder decoder) throws IOException {
		blurX = decoder.readInt();
		blurY = decoder.readInt();
		passes = (decoder.readByte() >>> 3);
	}

	public float getBlurX() {
		// Divides by 2^16 to get the real value; for example, a raw 98304 gives 1.5.
		return blurX / 65536.0f;
	}

	public float getBlurY() {
		return blurY / 65536.0f;
	}

	@Override
	public boolean equals(final Object object) {
		if (object != null) {
			if (object == this) {
				return true;
			}

			if (object instanceof BlurFilter) {
				BlurFilter filter = (BlurFilter) object;

				return blurX == filter.blurX && blurY == filter.blurY && passes == filter.passes;
			}
		}
		return false;
	}
	@Override
	public int hashCode() {
		int hash = 0;

		// Hash with multiplier 31 over the same three raw ints that equals compares.
		hash = hash * 31 + blurX;
		hash = hash * 31 + blurY;
		hash = hash * 31 + passes;

		return hash;
	}

	@Override
	public String toString() {
		return String.format("BlurFilter: { blurX=%f; blurY=%f; passes=%d}", getBlurX(), getBlurY(), passes);
	}
}
