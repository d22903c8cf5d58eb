/*
 * Callback interface with a single no-argument onEvent method that returns nothing.
 */
package rosetta;

public interface EventListener3 {
    void onEvent();
}
