/*
 * Wraps a JSON object under a "thread" key in a new object, and invoking it as a function does the
 * same.
 */
package app.thread

import org.json.JSONObject

internal object ThreadJsonMapper : Function1<JSONObject, JSONObject> {

    fun wrapThreadData(threadData: JSONObject): JSONObject {
        return JSONObject().put("thread", threadData)
    }

    override fun invoke(threadData: JSONObject): JSONObject {
        return wrapThreadData(threadData)
    }
}
