package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CeaSeiParser {
    /**
     * Walks the SEI messages in order and sends the caption bytes from each matching one to every
     * output.
     */
    public static void parseSeiNalUnits(
            final long presentationTimeUs, ParsableByteArray data, TrackOutput[] outputs) {
        while (true) {
            // Type and size need at least two bytes, so a lone trailing byte is left unread.
            if (data.bytesLeft() <= 1) {
                break;
            }

            // Parse payload type.
            int payloadType = readVariableLength(data);
            // Parse payload size.
            int payloadLength = readVariableLength(data);
            // Taken before any payload read, so the position is restored after each message
            // however much of it was consumed.
            int nextProcessingPosition = data.getPosition() + payloadLength;
            // -1 means the size ran past the end; jumping to the limit ends the loop.
            if (payloadLength == -1 || payloadLength > data.bytesLeft()) {
                // This is truncated.
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextProcessingPosition = data.limit();
            } else if (payloadType == 4 && payloadLength >= 8) {
                // country_code is 1 byte, provider_code is 2 bytes.
                int countryCode = data.readUnsignedByte();
                int providerCode = data.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 0x31) {
                    // user_identifier is 4 bytes computed as a 32 bit integer.
                    userIdentifier = data.readInt();
                }
                // user_data_type_code is 1 byte.
                int userDataTypeCode = data.readUnsignedByte();
                if (providerCode == 0x2F) {
                    // Skip one byte after the user data type code.
                    data.skipBytes(1);
                }


                boolean processCaptionPackets = countryCode == 0xB5
                        && (providerCode == 0x31 || providerCode == 0x2F)
                        && userDataTypeCode == 0x03;

                if (providerCode == 0x31) {
                    processCaptionPackets &= userIdentifier == 0x47413934; // "GA94"
                }

                if (processCaptionPackets) {
                    parseCaptionPackets(presentationTimeUs, data, outputs);
                }
            }

            data.setPosition(nextProcessingPosition);
        }
    }

    // Sums bytes until one is not 0xFF; returns -1 if the data runs out first.
    private static int readVariableLength(ParsableByteArray data) {
        int payloadLength = 0;
        int currentByte = 0;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            currentByte = data.readUnsignedByte();
            // Bytes FF FF 10 give 255 + 255 + 16 = 526.
            payloadLength += currentByte;
        } while (currentByte == 0xFF);
        return payloadLength;
    }

    // Writes the caption packets to every output when the process flag is set.
    public static void parseCaptionPackets(long pts, ParsableByteArray caption, TrackOutput[] outputs) {
        // Options and flags.
        int header = caption.readUnsignedByte();
        boolean process_cc_data_flag = (header & 0x40) != 0;
        if (!process_cc_data_flag) {
            return;
        }
        caption.skipBytes(1); // Skip one byte.

        // Number of caption packets, 3 bytes each.
        int cc_count = header & 0x1F;
        int sampleStartPosition = caption.getPosition();

        // Caption data packets.
        for (TrackOutput output : outputs) {
            // Reset for each output so that every output receives the same bytes.
            caption.setPosition(sampleStartPosition);
            output.appendDataDefault(caption, cc_count * 3);
            output.sampleMetadata(pts, C.BUFFER_FLAG_KEY_FRAME, cc_count * 3, 0, null);
        }
    }
}
