/*
 * Receives one track's media: its format, sample bytes read from a ParsableByteArray or a
 * DataReader, and per-sample metadata with optional CryptoData. The two default methods forward to
 * the offset variants with offset 0, so implementers write only the offset forms together with
 * setFormat and sampleMetadata.
 */
package rosetta;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput {
    void appendSample(com.google.android.exoplayer2.util.ParsableByteArray data, int length, int offset);

    int readFromInputWithOffset(com.google.android.exoplayer2.upstream.DataReader input, int length, boolean allowEndOfInput, int offset) throws IOException;

    public static final class CryptoData {
        public final int clearBlocks;
        public final int encryptedBlocks;
        public final int encryptionMode;
        public final byte[] keyId;

        /**
         * The parameter order differs from the field order: the third argument sets
         * encryptedBlocks and the fourth sets clearBlocks.
         */
        public CryptoData(int cryptoMode, byte[] keyId, int encryptedBlocks, int encryptedBlocks2) {
            this.encryptionMode = cryptoMode;
            this.keyId = keyId;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = encryptedBlocks2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CryptoData cryptoData = (CryptoData) obj;
            // keyId is compared by content, so two instances holding equal key bytes in separate
            // arrays are equal.
            return this.encryptionMode == cryptoData.encryptionMode && this.encryptedBlocks == cryptoData.encryptedBlocks && this.clearBlocks == cryptoData.clearBlocks && Arrays.equals(this.keyId, cryptoData.keyId);
        }

        @Override
        public int hashCode() {
            // Folds the four fields with multiplier 31 and uses Arrays.hashCode for the key, which
            // keeps the hash consistent with the content-based equals.
            return (((((this.encryptionMode * 31) + Arrays.hashCode(this.keyId)) * 31) + this.encryptedBlocks) * 31) + this.clearBlocks;
        }
    }

    void setFormat(com.google.android.exoplayer2.Format format);

    /**
     * The value returned is whatever readFromInputWithOffset returns for offset 0.
     */
    default int readFromInput(com.google.android.exoplayer2.upstream.DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return readFromInputWithOffset(input, length, allowEndOfInput, 0);
    }

    default void appendDataDefault(com.google.android.exoplayer2.util.ParsableByteArray data, int length) {
        appendSample(data, length, 0);
    }

    void sampleMetadata(long time, int flags, int size, int offset, CryptoData cryptoData);
}
