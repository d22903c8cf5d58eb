/*
 * Decodes a binary chunk into a SphereMesh of one or two mesh arrays. parse checks for a "proj"
 * tag at offset 4: if present, findChunkList walks the top-level sections to a "ytmp" or "mshp"
 * section and limits the buffer to it; otherwise the buffer is read as is. readChunkList checks a
 * leading zero byte and a "dfl8" or "raw " compression tag, and readChunks decodes each "mesh"
 * section with readSection. Any bound check that fails, or a read past the array, ends in null.
 */
package rosetta;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.zip.Inflater;

/**
 * Parses the chunk data.
 */
final class CompressedChunkParser {

    /**
     * Returns null if any stage fails or the chunk holds neither one nor two mesh arrays.
     */
    public static SphereMesh parse(byte[] chunk, int fileId) {
        ParsableByteArray buffer = new ParsableByteArray(chunk);
        ArrayList<SphereMesh.MeshArray> meshes;

        try {
            if (hasSignature(buffer)) {
                meshes = findChunkList(buffer);
            } else {
                meshes = readChunkList(buffer);
            }
        } catch (ArrayIndexOutOfBoundsException ignore) {
            meshes = null;
        }

        if (meshes != null) {

            switch (meshes.size()) {
                case 1:
                    return new SphereMesh(meshes.get(0), fileId);
                case 2:
                    return new SphereMesh(meshes.get(0), meshes.get(1), fileId);
            }
        }

        return null;
    }

    /**
     * Maps an unsigned zigzag value back to a signed one: 0, 1, 2, 3, 4 become 0, -1, 1, -2, 2.
     */
    private static int zigZagDecode(int val) {
        return (val >> 1) ^ -(val & 1);
    }

    private static boolean hasSignature(ParsableByteArray buffer) {
        buffer.skipBytes(4); // Skip size

        int sig = buffer.readInt();
        // Rewinds so the chosen reader starts from the first byte again.
        buffer.setPosition(0);

        return sig == 0x70726F6A; // "proj"
    }

    private static SphereMesh.MeshArray readSection(ParsableByteArray buffer) {
        // Vertex buffer
        int numVerts = buffer.readInt();

        if (numVerts > 10000) {
            return null;
        }

        float verts[] = new float[numVerts];

        for (int i = 0; i <  verts.length; ++i) {
            verts[i] = buffer.readFloat();
        }

        // Vertex indices
        int indsNum = buffer.readInt();

        if (indsNum > 32000) {
            return null;
        }

        // Bits per packed index, ceil(log2(2 * numVerts)), room for zigzag deltas of either sign;
        // for 100 vertices, log2(200) is about 7.6, so 8 bits.
        int indsBitCount = (int)Math.ceil(Math.log(numVerts * 2.0) / Math.log(2));
        byte[] indexData = buffer.getData();
        ParsableBitArray indexStream = new ParsableBitArray(indexData);

        // The bit reader shares the byte array and starts at the byte where the float reads
        // stopped; its reads do not advance buffer.
        indexStream.setPosition(buffer.getPosition() * 8);
        // Five floats per entry; the mesh loop below takes the first three as a position and the
        // last two as texture coordinates.
        float vertData[] = new float[indsNum * 5];
        // One running total per component column: each decoded value is a delta from the previous
        // index in that column, so deltas 5 then -2 give indices 5 then 3.
        int indsRead[] = {0, 0, 0, 0, 0};
        int mem = 0;

        for (int i = 0; i < indsNum; ++i) {
            for (int t = 0; t < 5; ++t) {
                int vidx = zigZagDecode(indexStream.readBits(indsBitCount));
                    vidx += indsRead[t];
                    indsRead[t] = vidx;

                    // An index outside the vertex table rejects the whole section.
                    if (vidx >= numVerts || vidx < 0) {
                        return null;
                    }

                    vertData[mem++] = verts[vidx];
            }
        }

        // Align for reading of meshes
        indexStream.setPosition((indexStream.getPosition() + 7) & 0xFFFFFFF8);

        // Mesh reading
        int meshCount = indexStream.readBits(32);
        SphereMesh.Mesh meshes[] = new SphereMesh.Mesh[meshCount];
        // Same width rule as above, sized for the entry count.
        int indsBits = (int)Math.ceil(Math.log(2.0 * indsNum) / Math.log(2));

        for (int i = 0; i < meshCount; ++i) {
            int type = indexStream.readBits(8);
            int texture = indexStream.readBits(8);
            int vCount =  indexStream.readBits(32);
            int vReadIn = 0;

            if (vCount > 128000) {
                return null;
            }

            float mVerts[] = new float[vCount * 3];
            float mUvs[] = new float[vCount * 2];

            for (int c = 0; c < vCount; ++c) {
                // Entry numbers are delta-coded too, summed in vReadIn; for example deltas 4, 1,
                // -3 pick entries 4, 5, 2.
                int nextAdd = zigZagDecode(indexStream.readBits(indsBits));
                vReadIn += nextAdd;

                if (vReadIn < 0 || vReadIn >= indsNum) {
                    return null;
                }

                // Entry vReadIn occupies vertData[vReadIn * 5] to [vReadIn * 5 + 4].
                final int baseIndex = vReadIn * 5;
                mVerts[c * 3] = vertData[baseIndex];
                mVerts[c * 3 + 1] = vertData[baseIndex + 1];
                mVerts[c * 3 + 2] = vertData[baseIndex + 2];
                mUvs[c * 2] = vertData[baseIndex + 3];
                mUvs[c * 2 + 1] = vertData[baseIndex + 4];
            }

            meshes[i] = new SphereMesh.Mesh(type, mVerts, mUvs, texture);
        }

        return new SphereMesh.MeshArray(meshes);
    }

    private static ArrayList<SphereMesh.MeshArray> readChunkList(ParsableByteArray buffer) {
        ParsableByteArray stream;

        // The first byte must be zero; together with the seven skipped below it makes an
        // eight-byte header before the compression tag.
        if(buffer.readUnsignedByte() != 0) {
            return null;
        }

        // Compression stage
        buffer.skipBytes(7);

        int fourCc = buffer.readInt();

        if (fourCc == 0x64666C38) { // "dfl8"
            stream = new ParsableByteArray();
            // Inflater(true) expects raw deflate data without a zlib header.
            Inflater inflater = new Inflater(true);

            try {
                if (!Util.inflate(buffer, stream, inflater)) {
                    return null;
                }
            } finally {
                // Frees the inflater's native memory on success and failure alike.
                inflater.end();
            }
        } else if(fourCc != 0x72617720) { // "raw "
            return null;
        } else {
            // Uncompressed data is read in place, from the position just after the tag.
            stream = buffer;
        }

        return readChunks(stream);
    }

    private static ArrayList<SphereMesh.MeshArray> findChunkList(ParsableByteArray buffer) {
        // Skips the leading size and signature words checked by hasSignature.
        int chunkPos = 8; // Skip magic & size
        buffer.skipBytes(chunkPos);

        int section = buffer.getPosition();
        int size = buffer.limit();

        while (section < size) {
            int subSize = buffer.readInt();
            // A section's size counts from its own start, so a section at 8 with size 20 ends at
            // 28.
            int sectionEnd = section + subSize;

            // A zero, negative or overlong size ends the search, which then yields null.
            if (sectionEnd <= section || sectionEnd > size) {
                break;
            }

            int type = buffer.readInt();

            if (type == 0x79746D70 || type == 0x6D736870) { // "ytmp" or "mshp"
                // Limiting to the section end keeps readChunks from reading past this section.
                buffer.setLimit(sectionEnd);
                return readChunkList(buffer);
            }

            buffer.setPosition(sectionEnd);
            section = sectionEnd;
        }

        return null;
    }

    private static ArrayList<SphereMesh.MeshArray> readChunks(ParsableByteArray buffer) {
        ArrayList<SphereMesh.MeshArray> meshes = new ArrayList<>();
        int section = buffer.getPosition();
        int size = buffer.limit();

        while (section < size) {
            int subSize = buffer.readInt();
            int sectionEnd = section + subSize;

            // Unlike findChunkList, a bad size here discards the whole list.
            if (sectionEnd <= section || sectionEnd > size) {
                return null;
            }

            int type = buffer.readInt();

            // Sections of any other type are skipped unread.
            if (type == 0x6D657368) { // "mesh"
                SphereMesh.MeshArray mesh = readSection(buffer);

                if (mesh == null) {
                    meshes = null;
                    break;
                }

                meshes.add(mesh);
            }

            // Jumps to the section end because readSection moves buffer only through its readInt
            // and readFloat calls, not through its bit reads.
            buffer.setPosition(sectionEnd);
            section = sectionEnd;
        }

        return meshes;
    }

}
