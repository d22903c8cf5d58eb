package rosetta;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads entries that carry a language descriptor and a name descriptor. Any buffer whose first
 * byte is not 116 gives null.
 */
public final class TableSubtitleDecoder extends ByteBufferDecoder {
    @Override
    protected DecodeResult decodeBuffer(DecoderInfo info, ByteBuffer buffer) {
        return buffer.get() == (byte) 116 ? parseSubtitleTable(new com.google.android.exoplayer2.util.ParsableBitArray(buffer.array(), buffer.limit())) : null;
    }

    private static DecodeResult parseSubtitleTable(com.google.android.exoplayer2.util.ParsableBitArray sectionData) {
        sectionData.q(12);
        DecodeResult decodeResult = null;
        int sectionLength = sectionData.h(12);
        int sectionEndPosition = (sectionData.d() + sectionLength) - 4;
        sectionData.q(44);
        sectionData.r(sectionData.h(12));
        sectionData.q(16);
        List<SubtitleItem> subtitleItems = new ArrayList<>();
        // One pass per entry until sectionEndPosition, which stops 4 short of the computed section
        // end.
        while (sectionData.d() < sectionEndPosition) {
            sectionData.q(48);
            int sheetId = sectionData.h(8);
            sectionData.q(4);
            int descriptorsEndPosition = sectionData.d() + sectionData.h(12);
            String languageCode = null;
            String subtitleName = null;
            while (sectionData.d() < descriptorsEndPosition) {
                int descriptorTag = sectionData.h(8);
                int descriptorLength = sectionData.h(8);
                // Each descriptor is repositioned to its computed end afterwards, so unknown tags
                // are stepped over whatever was read inside.
                int nextDescriptorEndPosition = sectionData.d() + descriptorLength;
                if (descriptorTag == 2) {
                    int languageTag = sectionData.h(16);
                    sectionData.q(8);
                    if (languageTag == 3) {
                        // When several codes are present, the last one read wins.
                        while (sectionData.d() < nextDescriptorEndPosition) {
                            languageCode = sectionData.k(sectionData.h(8), com.google.common.base.b.a);
                            int languageFormCount = sectionData.h(8);
                            for (int i = 0; i < languageFormCount; i++) {
                                sectionData.r(sectionData.h(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    subtitleName = sectionData.k(descriptorLength, com.google.common.base.b.a);
                }
                sectionData.o(nextDescriptorEndPosition * 8);
            }
            sectionData.o(descriptorsEndPosition * 8);
            // Entries missing either part are dropped. The name is appended with no separator,
            // e.g. "eng" + "Main" gives "engMain".
            if (languageCode != null && subtitleName != null) {
                subtitleItems.add(new SubtitleItem(sheetId, languageCode.concat(String.valueOf(subtitleName))));
            }
        }
        // Null, not an empty result, is returned when no entry qualifies.
        if (!subtitleItems.isEmpty()) {
            decodeResult = new DecodeResult(subtitleItems);
        }
        return decodeResult;
    }
}
