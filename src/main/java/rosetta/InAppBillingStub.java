package rosetta;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingStub extends ServiceBinder2 implements InAppBillingService {

    /**
     * Returns the local InAppBillingService behind the binder, or a proxy to it.
     *
     * @param service a connected binder.
     * @return an implementation of InAppBillingService.
     */
    public static InAppBillingService asInterface(final IBinder service) {
        InAppBillingService serviceInterface = null;

        // A null binder gives null rather than a proxy.
        if (service == null) {
            serviceInterface = null;
        } else {
            // In the same process the binder returns the service object itself, so calls skip IPC.
            // The descriptor must match the remote side's.
            final IInterface iface = service.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            if ((iface != null) && (iface instanceof InAppBillingService)) {
                serviceInterface = (InAppBillingService) iface;
            } else {
                // otherwise use the proxy instead
                serviceInterface = new InAppBillingServiceProxy(service);
            }
        }

        return serviceInterface;
    }

}
