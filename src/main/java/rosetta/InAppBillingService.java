/*
 * Declares the remote calls a client makes to the billing service; as an IInterface each call
 * crosses a Binder boundary to another process, so every method can throw RemoteException.
 */
package rosetta;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The store's in-app billing service interface ("com.android.vending.billing.IInAppBillingService"),
 * reached through InAppBillingStub.asInterface.
 */
public interface InAppBillingService extends IInterface {
    /**
     * Returns a bare int status, unlike the other methods, which answer with a Bundle of results.
     */
    int isBillingSupported(int apiVersion, String packageName, String skuType) throws RemoteException;

    /**
     * Takes the SKU ids as a list, so one call covers several items.
     */
    Bundle getSkuDetailsBundle(int apiVersion, String packageName, List<String> skuList, String skuType, String param, String otherParam) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String skuId, String skuType, Bundle extras) throws RemoteException;

    Bundle getBuyIntentExtended(int apiVersion, String packageName, String skuId, String skuType, String param, Bundle extras) throws RemoteException;

    Bundle getBuyIntentWithToken(int apiVersion, String packageName, String skuId, String skuType, String developerPayload) throws RemoteException;

    Bundle getItemsBundle(int apiVersion, String packageName, String skuType, Bundle extras) throws RemoteException;

    Bundle getPurchaseBundle(int apiVersion, String packageName, String skuId, String skuType) throws RemoteException;

    Bundle getPurchasesBundle(int apiVersion, String packageName, String skuType, Bundle extras) throws RemoteException;

    /**
     * Takes two Bundles, where getPurchasesBundle takes one.
     */
    Bundle getPurchaseHistory(int apiVersion, String packageName, String skuType, Bundle extras, Bundle otherParams) throws RemoteException;
}
