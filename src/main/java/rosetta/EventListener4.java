/*
 * Callback that receives a transport context, attributes and an error callback for each event.
 */
package rosetta;

public interface EventListener4 {
    void onEvent(TransportContext transportContext, Attributes2 attributes, ErrorCallback errorCallback);
}
