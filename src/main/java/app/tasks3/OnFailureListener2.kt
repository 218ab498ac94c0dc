/*
 * Single-method callback that receives the Exception a task reports on failure.
 */
package app.tasks3

fun interface OnFailureListener2 {
    fun onFailure(e: Exception)
}
