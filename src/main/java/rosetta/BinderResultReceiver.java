/*
 * Parcelable result callback that can cross process boundaries. Writing it to a Parcel publishes a
 * ResultReceiver binder, and reading it back gives a proxy to that binder. Results sent through
 * the binder arrive in onResult, posted to handler when one is set and run directly otherwise.
 */
package rosetta;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class BinderResultReceiver implements Parcelable {
    public static final Parcelable.Creator<BinderResultReceiver> CREATOR = new Parcelable.Creator<BinderResultReceiver>() {
        @Override
        public BinderResultReceiver createFromParcel(final Parcel parcel) {
            return new BinderResultReceiver(parcel);
        }
        
        @Override
        public BinderResultReceiver[] newArray(final int n) {
            return new BinderResultReceiver[n];
        }
    };
    // On the writing side this is a local ReceiverStub created on first write; on the unparceled
    // side it is a proxy to the remote stub.
    ResultReceiver binder;
    final Handler handler;
    
    BinderResultReceiver(final Parcel parcel) {
        this.handler = null;
        this.binder = ResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }
    
    // Does nothing here; subclasses override it to handle the result code and data.
    protected void onResult(final int n, final Bundle bundle) {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Locked so that concurrent writes create only one stub and every parcel carries the same
        // binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ReceiverStub();
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
    
    class ReceiverStub extends ResultReceiver.Stub
    {
        @Override
        public void onReceiveResult(final int n, final Bundle bundle) {
            // When no handler is set, onResult runs on whichever thread delivered the binder call.
            final Handler handler = BinderResultReceiver.this.handler;
            if (handler != null) {
                handler.post(new ReceiveResultTask(n, bundle));
            }
            else {
                BinderResultReceiver.this.onResult(n, bundle);
            }
        }
    }
    
    class ReceiveResultTask implements Runnable
    {
        final int resultCode;
        final Bundle resultData;
        
        ReceiveResultTask(final int resultCode, final Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }
        
        @Override
        public void run() {
            BinderResultReceiver.this.onResult(this.resultCode, this.resultData);
        }
    }
}
