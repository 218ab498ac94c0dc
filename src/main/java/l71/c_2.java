package l71;

import b71.f_2;
import b71.h_2;

public final class c_2 extends f_2 {

    final Throwable a;

    /**
     * The same Throwable instance is handed to every subscription.
     */
    public c_2(Throwable error) {
        this.a = error;
    }


    @Override
    protected void f(h_2 s) {
        h71.c_2.k(a, s);
    }
}
