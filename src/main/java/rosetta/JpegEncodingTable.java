/*
 * Reads a length-prefixed block of bytes from an SWF stream and keeps it as the table; toString
 * reports only its length.
 */
package rosetta;

import java.io.IOException;

public final class JpegEncodingTable implements Marker4
{
    private byte[] table;
    private transient int tableSize;
    
    public JpegEncodingTable(final com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // The low six bits of the header give the length, and the all-ones value 63 means a
        // following int holds it instead; for example header 0x0145 gives 5 bytes.
        if ((this.tableSize = (coder.readUnsignedShort() & 0x3F)) == 63) {
            this.tableSize = coder.readInt();
        }
        coder.mark();
        final byte[] table = new byte[this.tableSize];
        coder.readBytes(table);
        this.table = table;
        coder.check(this.tableSize);
        coder.unmark();
    }
    
    @Override
    public String toString() {
        return String.format("JPEGEncodingTable: { table=byte<%d> ...}", this.table.length);
    }
}
