package app.provider

/**
 * Hands out the current instance on each call, so a holder can pass something that exists only
 * later (a method reference such as `this::getHomeFragmentNavigator`).
 */
fun interface InstanceProvider<T> {
    fun get(): T
}
