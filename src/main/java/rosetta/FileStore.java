/*
 * Contract for a named store that is read as bytes, written at offsets, flushed and closed.
 */
package rosetta;

interface FileStore {

    void close();

    String getName();

    byte[] readBytes();

    void flush();

    void write(long offset, String expression);
}
