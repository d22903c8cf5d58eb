/*
 * Declares six lifecycle operations and state queries; any required call order is left to
 * implementations.
 */
package rosetta;

public interface Lifecycle
{
    void reset();
    
    boolean isReady();
    
    void release();
    
    void flush();
    
    boolean isClosed();
    
    void close();
}
