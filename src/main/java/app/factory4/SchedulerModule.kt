/*
 * Supplies RxJava pieces: a new CompositeDisposable on each call, the shared computation
 * scheduler, and a SchedulerTransformers that pairs a subscribe-on scheduler with an observe-on
 * scheduler.
 */
package app.factory4

import app.util3.SchedulerTransformers
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
class SchedulerModule {
    fun provideRequestTracker(): io.reactivex.rxjava3.disposables.CompositeDisposable {
        return io.reactivex.rxjava3.disposables.CompositeDisposable()
    }

    fun provideComputationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    fun createSchedulerPair(subscribeOnScheduler: Scheduler,
                            observeOnScheduler: Scheduler): SchedulerTransformers {
        return SchedulerTransformers(subscribeOnScheduler, observeOnScheduler)
    }
}
