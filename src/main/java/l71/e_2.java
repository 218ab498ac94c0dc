package l71;

import b71.f_2;
import b71.h_2;
import b71.j_2;

public final class e_2 extends f_2 {

    final j_2 a;

    final b71.e_2 b;

    public e_2(j_2 scheduler, b71.e_2 transformer) {
        this.a = scheduler;
        this.b = transformer;
    }


    @Override
    protected void f(h_2 s) {
        d_2 so = new d_2(s, a);
        s.c(so);

        e71.b_2 d = b.b(so);
        // The handle goes into c, so disposing the observer also disposes it.
        so.c.a(d);


    }
}
