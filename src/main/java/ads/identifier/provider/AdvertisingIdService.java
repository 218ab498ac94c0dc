/*
 * Defines a Binder IPC contract with two calls, one returning an identifier string and one
 * returning a boolean flag. Stub.asInterface turns an IBinder into this interface. It returns null
 * for a null binder, returns the same-process object directly when it implements the interface,
 * and otherwise wraps the binder in a Proxy. Proxy marshals each call into a Parcel headed by the
 * interface token, sends it with a fixed transaction code and reads the reply.
 */
package ads.identifier.provider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface definition for a service to retrieve Advertising ID info.
 */
public interface AdvertisingIdService extends IInterface {
   /**
    * Retrieves an Advertising ID info.
    * @return Advertising ID
    */
    String getId() throws RemoteException;

    /**
     * Whether limit ad tracking is enabled.
     */
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements AdvertisingIdService {
        /**
        * Convert a binder object into an interface.
        */
        public static AdvertisingIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface gives a non-null result only when the binder is a local object
            // registered under this descriptor, so same-process callers skip Parcel marshalling.
            android.os.IInterface iface = binder.queryLocalInterface("androidx.ads.identifier.provider.IAdvertisingIdService");
            if (iface != null && iface instanceof AdvertisingIdService) {
                return (AdvertisingIdService) iface;
            }
            // A remote binder gets a new Proxy on every call; no instance is cached.
            return new Proxy(binder);
        }

        /**
         * Transparent proxy for the interface
         */
        private static class Proxy
                implements AdvertisingIdService {
            private android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must match the descriptor checked on the receiving side, and codes
                    // 1 and 2 select getId and isLimitAdTrackingEnabled there; flag 0 makes a
                    // blocking two-way call.
                    _data.writeInterfaceToken("androidx.ads.identifier.provider.IAdvertisingIdService");
                    remote.transact(1, _data, _reply, 0);
                    // Rethrows an exception the remote side wrote into the reply before any result
                    // is read.
                    _reply.readException();
                    return _reply.readString();
                }
                finally {
                    // Runs even when transact or readException throws, so both parcels always go
                    // back to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isLimitAdTrackingEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.ads.identifier.provider.IAdvertisingIdService");
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    // The boolean travels as an int, and any nonzero value reads as true.
                    return _reply.readInt() != 0;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
