/*
 * Decodes a metadata section into Metadata of AppInfoTable entries, one per record that carries
 * both a language code and a name. decodeBuffer checks the first byte against 116 and returns null
 * otherwise; parseSubtitleTable walks the section bit by bit with fixed field widths. Records
 * lacking either string are dropped, and null is returned when none remain.
 */
package rosetta;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class TableSubtitleDecoder extends ByteBufferDecoder {
    @Override
    protected Metadata decodeBuffer(MetadataInputBuffer info, ByteBuffer buffer) {
        // The bit reader is built over the buffer's backing array up to its limit, independent of
        // the position that get() just advanced.
        return buffer.get() == (byte) 116 ? parseSubtitleTable(new com.google.android.exoplayer2.util.ParsableBitArray(buffer.array(), buffer.limit())) : null;
    }

    private static Metadata parseSubtitleTable(com.google.android.exoplayer2.util.ParsableBitArray sectionData) {
        sectionData.skipBits(12);
        Metadata decodeResult = null;
        int sectionLength = sectionData.readBits(12);
        // The end excludes the section's final 4 bytes, so the record loop never reads them.
        int sectionEndPosition = (sectionData.getBytePosition() + sectionLength) - 4;
        sectionData.skipBits(44);
        // Skips a block whose length is given by a 12-bit field.
        sectionData.skipBytes(sectionData.readBits(12));
        sectionData.skipBits(16);
        List<AppInfoTable> subtitleItems = new ArrayList<>();
        while (sectionData.getBytePosition() < sectionEndPosition) {
            // Each record: 48 skipped bits, an 8-bit id, 4 skipped bits, then a 12-bit length of
            // its descriptor list.
            sectionData.skipBits(48);
            int sheetId = sectionData.readBits(8);
            sectionData.skipBits(4);
            int descriptorsEndPosition = sectionData.readBits(12) + sectionData.getBytePosition();
            String languageCode = null;
            String subtitleName = null;
            while (sectionData.getBytePosition() < descriptorsEndPosition) {
                int descriptorTag = sectionData.readBits(8);
                int descriptorLength = sectionData.readBits(8);
                // Every descriptor is an 8-bit tag and 8-bit length followed by that many bytes.
                int nextDescriptorEndPosition = sectionData.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int languageTag = sectionData.readBits(16);
                    sectionData.skipBits(8);
                    // Only this value fills languageCode; each length-prefixed string overwrites
                    // the last, so the final one wins, and the following counted entries are
                    // skipped.
                    if (languageTag == 3) {
                        while (sectionData.getBytePosition() < nextDescriptorEndPosition) {
                            languageCode = sectionData.readBytesAsString(sectionData.readBits(8), com.google.common.base.Charsets.US_ASCII);
                            int languageFormCount = sectionData.readBits(8);
                            for (int i = 0; i < languageFormCount; i++) {
                                sectionData.skipBytes(sectionData.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    subtitleName = sectionData.readBytesAsString(descriptorLength, com.google.common.base.Charsets.US_ASCII);
                }
                // Jumps to the descriptor's end by its declared length, so unknown tags and partly
                // read bodies do not shift later reads; setPosition takes bits, hence the multiply
                // by 8.
                sectionData.setPosition(nextDescriptorEndPosition * 8);
            }
            sectionData.setPosition(descriptorsEndPosition * 8);
            if (languageCode != null && subtitleName != null) {
                // The two strings are joined with no separator: "ab" and "cd" give "abcd".
                subtitleItems.add(new AppInfoTable(sheetId, languageCode.concat(String.valueOf(subtitleName))));
            }
        }
        if (!subtitleItems.isEmpty()) {
            decodeResult = new Metadata(subtitleItems);
        }
        return decodeResult;
    }
}
