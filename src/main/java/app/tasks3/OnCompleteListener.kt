/*
 * Single-method callback that is handed the Task2 when completion is reported.
 */
package app.tasks3

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task2<TResult>)
}
