package app.rx3;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import q61.o_2;
import q61.p_2;


/** Shared scheduler instances, each created through the plugin hooks. */
public final class Schedulers {
  /**
   * Each field is set once in the static block below; d is the only one not passed through a hook.
   */
  static final Scheduler a;
  static final Scheduler b;
  static final Scheduler c;
  static final Scheduler d;
  static final Scheduler e;

  static {
    a = v61.a_2.i(new h_2());
    b = v61.a_2.f(new b_2());
    c = v61.a_2.g(new c_2());
    d = p_2.f();
    e = v61.a_2.h(new f_2());
  }

  /**
   * Each accessor passes the stored instance through a hook on every call instead of returning the
   * field directly.
   */
  public static Scheduler a() {
    return v61.a_2.r(b);
  }

  /**
   * Returns a new instance on each call; nothing is shared or cached here.
   */
  public static Scheduler b(Executor executor) {
    return new q61.d_2(executor, false);
  }

  public static Scheduler c() {
    return v61.a_2.t(c);
  }

  public static Scheduler d() {
    return v61.a_2.v(a);
  }

  static final class b_2 implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return a_3.a;
    }
  }

  static final class h_2 implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return g_2.a;
    }
  }

  static final class f_2 implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return e_2.a;
    }
  }

  static final class c_2 implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return d_2.a;
    }
  }

  /**
   * Each holder class is loaded, and its instance created, only when its Callable first reads the
   * field.
   */
  static final class e_2 {
    static final Scheduler a = new q61.g_2();
  }

  static final class d_2 {
    static final Scheduler a = new q61.f_2();
  }

  static final class a_3 {
    static final Scheduler a = new q61.b_2();
  }

  static final class g_2 {
    static final Scheduler a = new o_2();
  }
}
