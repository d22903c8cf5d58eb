/*
 * Client proxy for the in-app billing binder service. Every method builds a token-prefixed request
 * parcel and writes its arguments in the order the remote side reads them. It sends the parcel
 * under a method code, then decodes the reply, a Bundle through ParcelableHelper and
 * Bundle.CREATOR or a plain int. It recycles the reply parcel before returning.
 */
package rosetta;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Binder client proxy for the IInAppBillingService interface. */
public final class InAppBillingServiceProxy extends BaseBinderProxy implements InAppBillingService {
    /**
     * Sent as the interface token on each request, so it must equal the remote interface name or
     * the call fails.
     */
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    
    InAppBillingServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public final Bundle getBuyIntentExtended(int apiVersion, String packageName, String skuId, String skuType, String param, Bundle extras) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The write order here (an int, four strings, then extras) is the wire layout for code 8;
        // adding or reordering a field shifts every later read on the service side.
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(skuId);
        data.writeString(skuType);
        data.writeString(param);
        // Extras go through the same ParcelableHelper that decodes reply Bundles in every method
        // here.
        ParcelableHelper.writeParcelable(data, extras);
        
        Parcel reply = transact(8, data);
        // The reply is decoded before it is recycled, and the returned Bundle is the only thing
        // the caller keeps.
        Bundle result = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getSkuDetailsBundle(int apiVersion, String packageName, List<String> skuList, String skuType, String param, String otherParam) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(5);
        data.writeString(packageName);
        // The sku list is written as one string-list entry, so its size and items travel together.
        data.writeStringList(skuList);
        data.writeString(skuType);
        data.writeString(param);
        data.writeString(null);
        Parcel reply = transact(7, data);
        Bundle skuBundle = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return skuBundle;
    }

    @Override
    public final int isBillingSupported(int apiVersion, String packageName, String skuType) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(skuType);
        // Codes are not contiguous: this proxy uses 1, 2, 3, 4, 7, 8, 11, 901 and 902, each tied
        // to one remote method.
        Parcel reply = transact(1, data);
        // Unlike the other calls, this reply holds a single int instead of a Bundle.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getBuyIntent(int apiVersion, String packageName, String skuId, String skuType, Bundle extras) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(skuId);
        data.writeString(skuType);
        ParcelableHelper.writeParcelable(data, extras);
        
        Parcel reply = transact(11, data);
        Bundle result = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getItemsBundle(int apiVersion, String packageName, String skuType, Bundle extras) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(skuType);
        ParcelableHelper.writeParcelable(data, extras);

        // The request layout matches getPurchasesBundle (an int, package, type, then extras) but
        // is sent under code 2.
        Parcel reply = transact(2, data);
        Bundle result = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getBuyIntentWithToken(int apiVersion, String packageName, String skuId, String skuType, String developerPayload) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(skuId);
        data.writeString(skuType);
        data.writeString(null);
        
        Parcel reply = transact(3, data);
        Bundle result = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getPurchaseBundle(int apiVersion, String packageName, String skuId, String skuType) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(skuId);
        data.writeString(skuType);
        // This request carries no extras Bundle, but the reply is still read as a Bundle.
        Parcel reply = transact(4, data);
        Bundle purchaseBundle = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return purchaseBundle;
    }

    @Override
    public final Bundle getPurchasesBundle(int apiVersion, String packageName, String skuType, Bundle extras) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(skuType);
        ParcelableHelper.writeParcelable(data, extras);

        // Code 902 is a different remote method from the 901 used by getPurchaseHistory, though
        // both send package, type and extras.
        Parcel reply = transact(902, data);
        Bundle purchasesBundle = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return purchasesBundle;
    }

    @Override
    public final Bundle getPurchaseHistory(int apiVersion, String packageName, String skuType, Bundle extras, Bundle otherParams) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeInt(10);
        data.writeString(packageName);
        data.writeString(skuType);
        ParcelableHelper.writeParcelable(data, extras);
        // Two Bundles are written back to back, extras first; swapping them would hand each to the
        // wrong remote parameter.
        ParcelableHelper.writeParcelable(data, otherParams);
        
        Parcel reply = transact(901, data);
        Bundle bundle = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
