package navigation.intent

import app.tasks3.Task2

/**
 * The work may still be running when start returns, so callers should wait on the returned task.
 */
interface Starter {

    /***
     *  Starts the processing of intent. This can be an asynchronous process.
     */
    fun start(): Task2<Void>
}
