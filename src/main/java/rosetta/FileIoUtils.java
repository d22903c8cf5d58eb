/*
 * Reads a whole file into a byte array and writes a byte array to a file.
 */
package rosetta;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIoUtils {
    public static byte[] readBytes(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks and copies only numRead bytes each time, so a short final
            // read adds no leftover bytes; an empty file yields an empty array.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = is.read(buffer);
                int numRead = read;
                if (read == -1) {
                    return bos.toByteArray();
                }
                bos.write(buffer, 0, numRead);
            }
        } finally {
            // Closes the stream even when a read throws.
            is.close();
        }
    }

    public static void writeBytes(File file, byte[] data) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
