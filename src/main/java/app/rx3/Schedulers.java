/*
 * Creates RxJava's standard schedulers once and hands them out through the plugin hooks. The
 * static block passes a Supplier to each RxJavaPlugins init method, and each Supplier reads a
 * holder class, so a default scheduler is built only when its supplier runs. The accessors wrap
 * the stored instance in the matching RxJavaPlugins on-hook on every call, so a hook installed
 * later still applies.
 */
package app.rx3;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Executor;



/** Shared scheduler instances, each created through the plugin hooks. */
public final class Schedulers {
  /**
   * Each field is set once in the static block below; TRAMPOLINE is the only one not passed through a hook.
   */
  static final Scheduler SINGLE;
  static final Scheduler COMPUTATION;
  static final Scheduler IO;
  static final Scheduler TRAMPOLINE;
  static final Scheduler NEW_THREAD;

  static {
    // An init handler installed before this class loads may return its own scheduler without
    // calling the supplier; the holder's default is then never built.
    SINGLE = RxJavaPlugins.initSingleScheduler(new SingleTask());
    COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationTask());
    IO = RxJavaPlugins.initIoScheduler(new IOTask());
    TRAMPOLINE = io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler.instance();
    NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadTask());
  }

  public static Scheduler computation() {
    return RxJavaPlugins.onComputationScheduler(COMPUTATION);
  }

  public static Scheduler from(Executor executor) {
    // Builds a new scheduler on each call, not cached per executor and not passed through any
    // plugin hook.
    return new io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler(executor, false, false);
  }

  public static Scheduler io() {
    return RxJavaPlugins.onIoScheduler(IO);
  }

  public static Scheduler single() {
    return RxJavaPlugins.onSingleScheduler(SINGLE);
  }

  static final class ComputationTask implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return ComputationHolder.DEFAULT;
    }
  }

  static final class SingleTask implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return SingleHolder.DEFAULT;
    }
  }

  static final class NewThreadTask implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return NewThreadHolder.DEFAULT;
    }
  }

  static final class IOTask implements Supplier<Scheduler> {
    @Override
    public Scheduler get() {
      return IoHolder.DEFAULT;
    }
  }

  /**
   * The JVM initializes a holder only on first access to DEFAULT, which here happens inside the
   * matching supplier's get.
   */
  static final class NewThreadHolder {
    static final Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler();
  }

  static final class IoHolder {
    static final Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
  }

  static final class ComputationHolder {
    static final Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
  }

  static final class SingleHolder {
    static final Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
  }
}
