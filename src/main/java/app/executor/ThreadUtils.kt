package app.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The app's shared threads: a background pool, an IO pool, a scheduled pool, one single-thread
 * executor per name (tasks with the same name run in order), a keyed [orderedExecutor], and the
 * main thread.
 */
class ThreadUtils private constructor() {

  val threadPool: ThreadPoolExecutor = ThreadPoolExecutor(
    CPU_COUNT,
    CPU_COUNT * 2,
    KEEP_ALIVE_SECONDS,
    TimeUnit.SECONDS,
    LinkedBlockingQueue(),
    DefaultThreadFactory("core-pool", Thread.NORM_PRIORITY)
  ).apply { allowCoreThreadTimeOut(true) }

  val ioExecutor: ExecutorService =
    Executors.newCachedThreadPool(DefaultThreadFactory("io-pool", Thread.NORM_PRIORITY))

  val scheduledExecutor: ScheduledExecutorService =
    Executors.newScheduledThreadPool(1, DefaultThreadFactory("scheduled-pool", Thread.NORM_PRIORITY))

  val orderedExecutor: OrderedExecutorService = OrderedExecutorService(threadPool)

  private val namedExecutors = ConcurrentHashMap<String, ThreadPoolExecutor>()

  private val mainHandler = Handler(Looper.getMainLooper())

  /** The single-thread executor kept for [name], made on first use. */
  fun namedExecutor(name: String): ThreadPoolExecutor =
    namedExecutors.getOrPut(name) { SingleThreadExecutor(name) }

  companion object {

    private val CPU_COUNT = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
    private const val KEEP_ALIVE_SECONDS = 10L

    @Volatile
    private var instance: ThreadUtils? = null

    @JvmStatic
    fun getInstance(): ThreadUtils =
      instance ?: synchronized(this) { instance ?: ThreadUtils().also { instance = it } }

    private val isMainThread: Boolean
      get() = Looper.myLooper() == Looper.getMainLooper()

    /** Runs [runnable] on the background pool. */
    @JvmStatic
    fun execute(runnable: Runnable) {
      getInstance().threadPool.execute(ExecutorErrors.wrap(runnable))
    }

    /** Runs [runnable] on the executor named [name], after the tasks queued there before it. */
    @JvmStatic
    fun execute(name: String, runnable: Runnable) {
      getExecutor(name).execute(runnable)
    }

    @JvmStatic
    fun getExecutor(name: String): Executor = getInstance().namedExecutor(name)

    @JvmStatic
    fun getSingleThreadExecutor(name: String): Executor = getInstance().namedExecutor(name)

    /** A new single-thread executor, not shared with other callers. */
    @JvmStatic
    fun createExecutor(name: String): Executor = SingleThreadExecutor(name)

    @JvmStatic
    fun runInBackground(runnable: Runnable) = execute(runnable)

    @JvmStatic
    fun runOnBackground(runnable: Runnable) = execute(runnable)

    @JvmStatic
    fun runOnExecutor(name: String, runnable: Runnable) = execute(name, runnable)

    /** Runs [runnable] now when called on the main thread, else posts it there. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
      if (isMainThread) runnable.run() else getInstance().mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) = runOnUiThread(runnable)

    /** Posts [runnable] to the main thread, even when called there. */
    @JvmStatic
    fun post(runnable: Runnable) {
      getInstance().mainHandler.post(runnable)
    }

    /** Runs [callable] on the main thread; on the main thread itself it runs at once. */
    @JvmStatic
    fun <T> submitOnMainThread(callable: Callable<T>): Future<T> {
      val task = FutureTask(callable)
      if (isMainThread) task.run() else getInstance().mainHandler.post(task)
      return task
    }

    /** Runs [callable] on the executor named [name]. */
    @JvmStatic
    fun <T> submitTask(name: String, callable: Callable<T>): Future<T> =
      getInstance().namedExecutor(name).submit(callable)

    @JvmStatic
    fun <T> submitIOTask(callable: Callable<T>): Future<T> = getInstance().ioExecutor.submit(callable)
  }
}
