package l71;

import b71.f_2;
import b71.h_2;
import b71.i_2;

public final class b_2 extends f_2 {

    final i_2 a;

    public b_2(i_2 source) {
        this.a = source;
    }


    @Override
    protected void f(h_2 s) {
        a_2 so = new a_2(s);
        s.c(so);
        // Exceptions thrown while the source runs are routed through the emitter.
        try {
            a.a(so);
        } catch (Throwable ex) {
            f71.a_2.b(ex);
            so.a(ex);
        }
    }
}
