/*
 * Decides whether an input looks like an MP4-family file by walking atom headers within a search
 * window. Each 8-byte header is read, switching to a 64-bit size when the 32-bit size is 1 and to
 * a rest-of-input size when it is 0. The moov atom widens the window so that its children are
 * searched too. The ftyp atom's brands are checked by isSupportedBrand. The result is true only
 * when a supported brand was found and the fragmented state matches the caller's request; sniff()
 * requests a fragmented file without HEIC.
 */
package rosetta;

import java.io.IOException;

final class Mp4BrandSniffer {
    private static final int[] supportedBrands = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686};

    private static boolean isSupportedBrand(int brand, boolean acceptHeic) {
        // Any brand starting with "3gp".
        if (brand >>> 8 == 3368816) {
            return true;
        }
        // "heic"
        if (brand == 1751476579 && acceptHeic) {
            return true;
        }
        for (int supportedBrand : supportedBrands) {
            if (supportedBrand == brand) {
                return true;
            }
        }
        return false;
    }

    public static boolean sniff(ExtractorInput extractorInput) throws IOException {
        return sniffInternal(extractorInput, true, false);
    }

    private static boolean sniffInternal(ExtractorInput extractorInput, boolean fragmented, boolean acceptHeic) throws IOException {
        long length = extractorInput.getLength();
        // Window size: -1 (unknown length) gives 4096, a length of 1000 gives 1000, and a length
        // of 10000 gives 4096.
        int bytesToSearch = (int) (length != -1 && length <= 4096 ? length : 4096);
        com.google.android.exoplayer2.util.ParsableByteArray buffer = new com.google.android.exoplayer2.util.ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.reset(8);
            // If a full header is not available, the search stops, and the flags gathered so far
            // decide the result.
            if (!extractorInput.readIfAvailable(buffer.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            // 16 covers the type plus the 64-bit size; the other branch lowers this to 8.
            int headerSize = 16;
            if (atomSize == 1) {
                // 64-bit extended size follows the type.
                extractorInput.peekFully(buffer.getData(), 8, 8);
                extractorInput.skipFully(8);
                // Caps the readable bytes at 16 so that the 64-bit size is read from bytes 8 to
                // 15, right after the type.
                buffer.setLimit(16);
                atomSize = buffer.readUnsignedLongToLong();
            } else {
                if (atomSize == 0) {
                    // The atom extends to the end of the input.
                    long endPosition = extractorInput.getLength();
                    if (endPosition != -1) {
                        // Counts the bytes from the peek position to the end of the input, plus
                        // the 8 header bytes already consumed.
                        atomSize = (endPosition - extractorInput.getPeekPosition()) + 8;
                    }
                }
                headerSize = 8;
            }
            // An atom smaller than its own header is malformed. This also covers a size-0 atom
            // when the input length is unknown, because its size stays 0.
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // "moov": search its contents as well.
            if (atomType == 1836019574) {
                // Only the header has been counted, and the body is not skipped, so the next
                // iteration reads moov's first child. The window grows by the whole atom, capped
                // at the known input length.
                bytesToSearch += (int) atomSize;
                if (length != -1 && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                continue;
            }
            // "moof" or "mvex"
            if (atomType == 1836019558 || atomType == 1836475768) {
                // Stops at the first fragmentation marker; the result then depends on whether a
                // supported ftyp was seen earlier.
                isFragmented = true;
                break;
            }
            // An atom that runs past the window ends the search without being read. Example: after
            // an 8-byte header with bytesSearched at 8, an atom of size 5000 gives 8 + 5000 - 8 =
            // 5000, which is at least 4096, so the loop stops.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // "ftyp"
            if (atomType == 1718909296) {
                // ftyp needs at least a major brand and a minor version, which take 4 bytes each.
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                extractorInput.peekFully(buffer.getData(), 0, atomDataSize);
                extractorInput.skipFully(atomDataSize);
                // For example, 16 data bytes give 4 entries: the major brand, the minor version
                // (skipped when i is 1) and two compatible brands.
                int brandsCount = atomDataSize / 4;
                for (int i = 0; i < brandsCount; i++) {
                    if (i == 1) {
                        // Skip the minor version.
                        buffer.skipBytes(4);
                    } else if (isSupportedBrand(buffer.readInt(), acceptHeic)) {
                        foundGoodFileType = true;
                        break;
                    }
                }
                // An ftyp with no supported brand rejects the input immediately, without scanning
                // further atoms.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                extractorInput.skipFully(atomDataSize);
            }
        }
        // With sniff()'s fragmented=true, a supported ftyp followed by moof returns true. A file
        // whose window holds no moof or mvex returns false.
        return foundGoodFileType && fragmented == isFragmented;
    }
}
