package app.tasks3

interface OnSuccessListener2<TResult> {
    /**
     * Receives the result directly, typed as the task's TResult.
     */
    fun onSuccess(result: TResult)
}
