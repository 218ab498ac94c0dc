package app.rx3;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Executor;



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
    a = RxJavaPlugins.initSingleScheduler(new h_2());
    b = RxJavaPlugins.initComputationScheduler(new b_2());
    c = RxJavaPlugins.initIoScheduler(new c_2());
    d = io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler.instance();
    e = RxJavaPlugins.initNewThreadScheduler(new f_2());
  }

  /**
   * Each accessor passes the stored instance through a hook on every call instead of returning the
   * field directly.
   */
  public static Scheduler a() {
    return RxJavaPlugins.onComputationScheduler(b);
  }

  /**
   * Returns a new instance on each call; nothing is shared or cached here.
   */
  public static Scheduler b(Executor executor) {
    return new io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler(executor, false, false);
  }

  public static Scheduler c() {
    return RxJavaPlugins.onIoScheduler(c);
  }

  public static Scheduler d() {
    return RxJavaPlugins.onSingleScheduler(a);
  }

  static final class b_2 implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return a_3.a;
    }
  }

  static final class h_2 implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return g_2.a;
    }
  }

  static final class f_2 implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return e_2.a;
    }
  }

  static final class c_2 implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return d_2.a;
    }
  }

  /**
   * Each holder class is loaded, and its instance created, only when its Callable first reads the
   * field.
   */
  static final class e_2 {
    static final Scheduler a = new io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler();
  }

  static final class d_2 {
    static final Scheduler a = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
  }

  static final class a_3 {
    static final Scheduler a = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
  }

  static final class g_2 {
    static final Scheduler a = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
  }
}
