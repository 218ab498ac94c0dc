/*
 * Single-method callback that receives a task's result value on success.
 */
package app.tasks3

fun interface OnSuccessListener2<TResult> {
    fun onSuccess(result: TResult)
}
