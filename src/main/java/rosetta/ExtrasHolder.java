/*
 * Exposes a name and a raw byte array of extras for implementers to supply.
 */
package rosetta;

public interface ExtrasHolder {
    byte[] getExtras();

    String getName();
}
