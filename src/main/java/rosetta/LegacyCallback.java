/*
 * Deprecated callback interface with two parameterless void methods.
 */
package rosetta;

@Deprecated
public interface LegacyCallback {
    void getState();
    
    void getCapacity();
}
