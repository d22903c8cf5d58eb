/*
 * View contract for receiving a VanishingFreeTrialViewModel as its listener.
 */
package rosetta;

public interface ListenerAware extends com.galneno.core.BaseView {
    void setListener(VanishingFreeTrialViewModel listener);
}
