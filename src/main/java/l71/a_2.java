package l71;

import b71.g_2;
import b71.h_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands at most one terminal signal to the downstream. The held reference is swapped to DISPOSED
 * by whichever of error, complete or dispose runs first.
 */
final class a_2
    extends AtomicReference<e71.b_2>
    implements g_2, e71.b_2 {

    final h_2 b;

    a_2(h_2 downstream) {
        this.b = downstream;
    }

    public void a(Throwable e) {
        if (!c(e)) {
            t71.a_2.r(e);
        }
    }

    /**
     * Returns false when the reference was already DISPOSED, so a second error never reaches the
     * downstream.
     */
    public boolean c(Throwable e) {
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        e71.b_2 d = get();
        h71.b_2 sd = h71.b_2.DISPOSED;
        if (d != sd) {
            // getAndSet lets only one caller see the non-DISPOSED value, even when two calls race.
            d = getAndSet(sd);
            if (d != sd) {
                try {
                    b.onError(e);
                } finally {
                    // The held value may still be null if nothing was stored before termination.
                    if (d != null) {
                        d.dispose();
                    }
                }

                // returns true when successfully delivered Throwable
                return true;
            }
        }
        // do nothing; endpoint gone already
        return false;
    }

    @Override
    public void onComplete() {
        e71.b_2 d = get();
        h71.b_2 sd = h71.b_2.DISPOSED;
        if (d != sd) {
            d = getAndSet(sd);
            if (d != sd) {
                try {
                    b.onComplete();
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return String.format("%s{%s}", a_2.class.getSimpleName(), super.toString());
    }

    @Override
    public boolean b() {
        return h71.b_2.i(get());
    }

    @Override
    public void dispose() {
        h71.b_2.n(this);
    }
}
