/*
 * Holds two RxJava schedulers and builds transformers for each stream type, so any stream passed
 * through compose subscribes on one scheduler and delivers on the other.
 */
package app.util3

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer

/**
 * subscribeOn picks where upstream subscription and work happen, while observeOn moves downstream
 * delivery, so operators chained after compose run on observeOnScheduler.
 */
class SchedulerTransformers constructor(private val subscribeOnScheduler: Scheduler, private val observeOnScheduler: Scheduler) {
    fun <T> flowableTransformer() =
        FlowableTransformer<T, T> { it.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler) }

    /**
     * Completable carries no items, so this transformer takes no type parameter.
     */
    fun completableTransformer() =
        CompletableTransformer { it.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler) }

    fun <T> maybeTransformer() =
        MaybeTransformer<T, T> { it.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler) }

    fun <T> observableTransformer() =
        ObservableTransformer<T, T> { it.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler) }

    fun <T> singleTransformer() =
        SingleTransformer<T, T> { it.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler) }
}
