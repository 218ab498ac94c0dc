/*
 * Parcelable handle for passing a result callback to another component over Binder. Writing an
 * instance to a Parcel lazily creates a LocalReceiver stub and sends its binder. Reading one back
 * wraps that binder through IResultReceiver.Stub.asInterface. Results that reach the stub go to
 * onReceiveResult: they are posted to handler when one is set and called directly on the calling
 * thread otherwise.
 */
package app.result2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver2 implements Parcelable {

    public static final Parcelable.Creator<ResultReceiver2> CREATOR = new Parcelable.Creator<ResultReceiver2>() {
        @Override
        public ResultReceiver2 createFromParcel(Parcel out) {
            return new ResultReceiver2(out);
        }

        @Override
        public ResultReceiver2[] newArray(int size) {
            return new ResultReceiver2[size];
        }

    };

    /**
     * Empty by default; subclasses override it to consume the results delivered through
     * LocalReceiver.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock stops concurrent writes from creating two stubs, so every parcel carries the
        // same binder.
        synchronized (this) {
            // An instance read from a Parcel already holds the remote receiver here and sends that
            // binder on unchanged.
            if (receiver == null) {
                receiver = new LocalReceiver();
            }
            out.writeStrongBinder(receiver.asBinder());
        }
    }

    class LocalReceiver extends IResultReceiver.Stub {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Instances created from a Parcel have no handler, so their results run synchronously.
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                ResultReceiver2.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    /**
     * Carries the captured arguments so the handler's thread can replay the call later.
     */
    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiver2.this.onReceiveResult(resultCode, resultData);
        }
    }

    final Handler handler;

    final boolean local;

    /**
     * Set lazily by writeToParcel under this object's lock, or from the parcel in the reading
     * constructor.
     */
    IResultReceiver receiver;

    /**
     * Used only by CREATOR; the result is a forwarding endpoint with no handler and local set to
     * false.
     */
    ResultReceiver2(Parcel in) {
        handler = null;
        local = false;
        receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }
}
