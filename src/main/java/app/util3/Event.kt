package app.util3

/*
*  creates an event wrapper to be used by live code where the data sent is only consumed the first time only
* */
open class Event<out T> constructor(val content: T) {

    var handled = false
        private set

    /**
     * The second and later calls return null. A null content is indistinguishable from already
     * handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }


}
