/*
 * Task contract whose add-listener methods return the task for chaining; getResult takes an
 * exception class.
 */
package app.tasks3

interface Task2<TResult>{
    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task2<TResult>
    fun <X : Throwable?> getResult(exceptionType: Class<X>): TResult
    fun addOnFailureListener(listener: OnFailureListener2): Task2<TResult>
    fun addOnSuccessListener(listener: OnSuccessListener2<TResult>): Task2<TResult>
}
