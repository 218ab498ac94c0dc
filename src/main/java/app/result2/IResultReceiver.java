/*
 * Binder interface for delivering a result code and an optional Bundle across processes. Stub is
 * the receiving side: it registers itself under DESCRIPTOR and unpacks incoming transactions into
 * onReceiveResult. Proxy is the sending side: it writes the same fields in the same order into a
 * Parcel and calls transact. asInterface picks between the two, returning the local object when
 * the binder lives in this process and a Proxy otherwise. ParcelUtils reads back the presence flag
 * that Proxy writes before the Bundle.
 */
package app.result2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    /**
     * Built by replacing each '$' with '.', giving a dotted interface name; both ends must use the
     * identical string, or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements IResultReceiver {

        /**
         * The only custom transaction code; Proxy sends it and onTransact dispatches on it.
         */
        private static final int TRANSACTION_receivePackage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering the descriptor is what lets queryLocalInterface find this object, so
            // asInterface can skip the Proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder is a local Stub, so calls go straight to it
            // without parceling.
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof IResultReceiver) {
                return (IResultReceiver) iIn;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            final String descriptor = DESCRIPTOR;
            // Only user-defined call codes carry the interface token, so system codes such as
            // INTERFACE_TRANSACTION are not checked.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                // Answers a descriptor query with the interface name.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_receivePackage: {
                    // Fields are read in the order Proxy writes them: the result code, then the
                    // presence flag and the Bundle.
                    int resultCode = data.readInt();
                    Bundle bundle = ParcelUtils.readNullableParcelable(data, Bundle.CREATOR);
                    onReceiveResult(resultCode, bundle);
                    return true;
                }
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IResultReceiver {

            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData)
                    throws RemoteException {
                // Both parcels come from the shared pool and are returned in finally, even when
                // transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    // The 1/0 flag tells readNullableParcelable whether a Bundle follows, so a
                    // null Bundle survives the trip.
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking call that waits for the remote side;
                    // readException then rethrows any exception the remote reported in the reply.
                    remote.transact(TRANSACTION_receivePackage, data, reply, 0);
                    reply.readException();
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            }
        }
    }

    class ParcelUtils {
        private static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> creator) {
            // Zero means the writer sent null and nothing more follows for this value.
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            } else {
                return null;
            }
        }
    }
}
