/*
 * Adapts a Google Play services Task to the Task2 interface, converting its result with a Mapper
 * whenever the result is read or delivered to a success listener. Listener registrations go to the
 * wrapped task and return this for chaining.
 */
package app.tasks

import app.mapping2.Mapper
import app.tasks3.OnCompleteListener
import app.tasks3.OnFailureListener2
import app.tasks3.OnSuccessListener2
import app.tasks3.Task2
import com.google.android.gms.tasks.Task

class MappedTask<TOriginalResult, TResult>(
    private val task: Task<TOriginalResult>, private val mapper: Mapper<TOriginalResult, TResult>
) : Task2<TResult> {
    override fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task2<TResult> {
        task.addOnCompleteListener { task -> onTaskComplete(listener, task) }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun <X : Throwable?> getResult(exceptionClass: Class<X>): TResult {
        // A null original result skips the mapper and is cast straight to TResult. The mapper runs
        // on every call, not once.
        return task.getResult(exceptionClass)?.let { mapper.map(it) } as TResult
    }

    override fun addOnFailureListener(listener: OnFailureListener2): Task2<TResult> {
        task.addOnFailureListener { e -> onTaskFailure(listener, e) }
        return this
    }

    override fun addOnSuccessListener(listener: OnSuccessListener2<TResult>): Task2<TResult> {
        val successListener = object : (TOriginalResult) -> Unit {
            override fun invoke(result: TOriginalResult) {
                listener.onSuccess(mapper.map(result))
            }

        }
        task.addOnSuccessListener(successListener)
        return this
    }

    private fun onTaskComplete(
        listener: OnCompleteListener<TResult>,
        task: Task<TOriginalResult>
    ) {
        // The completion listener receives a new wrapper around the completed task, so reading its
        // result applies the same mapper.
        listener.onComplete(MappedTask(task, mapper))
    }

    private fun onTaskFailure(listener: OnFailureListener2, e: Exception) {
        listener.onFailure(e)
    }
}
