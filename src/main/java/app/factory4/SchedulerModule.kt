package app.factory4

import app.util3.SchedulerTransformers
import io.reactivex.Scheduler
import app.rx3.Schedulers

class SchedulerModule {
    fun provideRequestTracker(): c61.b_2 {
        return c61.b_2()
    }

    fun provideComputationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    /**
     * Argument order matters: the subscribe scheduler comes first, then the observe scheduler.
     */
    fun createSchedulerPair(subscribeOnScheduler: Scheduler,
                            observeOnScheduler: Scheduler): SchedulerTransformers {
        return SchedulerTransformers(subscribeOnScheduler, observeOnScheduler)
    }
}
