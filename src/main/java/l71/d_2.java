package l71;

import b71.h_2;
import b71.j_2;

import java.util.concurrent.atomic.AtomicReference;

final class d_2
    extends AtomicReference<e71.b_2>
    implements h_2, e71.b_2, Runnable {

    final j_2 d;

    final h_2 b;

    final h71.e_2 c;

    d_2(h_2 downstream, j_2 scheduler) {
        this.b = downstream;
        this.d = scheduler;
        this.c = new h71.e_2();
    }

    /**
     * Disposes both the upstream held here and the handle that e_2 stores in c.
     */
    @Override
    public void dispose() {
        h71.b_2.n(this);
        c.dispose();
    }

    @Override
    public boolean b() {
        return h71.b_2.i(get());
    }

    /**
     * Keeps the upstream so that a later dispose can reach it.
     */
    @Override
    public void c(e71.b_2 s) {
        h71.b_2.q(this, s);
    }

    @Override
    public void onComplete() {
        b.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        b.onError(e);
    }

    @Override
    public void run() {
        // subscribes this observer to the wrapped source when the task runs
        d.a(this);
    }
}
