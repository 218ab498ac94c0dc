// Stand-in for androidx.room:room-rxjava3 (not served): RxRoom.createSingle for DAO queries returning an RxJava 3 Single.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query when subscribed and emits its result; a thrown exception becomes the error. */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> emitter.onSuccess(callable.call()));
    }
}
