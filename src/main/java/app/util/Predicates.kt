/*
 * Holds shared, stateless lambdas so that callers can reuse one instance instead of allocating new
 * ones.
 */
package app.util

/**
 * The unchecked cast holds because the shared predicate never reads its argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> alwaysTrue() = ALWAYS_TRUE as (T) -> Boolean

val noOpTriConsumer
    get() = NO_OP_TRI_CONSUMER

private val IDENTITY: (Any?) -> Any? = { it }
private val ALWAYS_TRUE: (Any?) -> Boolean = { true }
private val ALWAYS_NULL: (Any?) -> Any? = { null }
private val NO_OP_CONSUMER: (Any?) -> Unit = {}
private val NO_OP_BI_CONSUMER: (Any?, Any?) -> Unit = { o1, o2 -> }
private val NO_OP_TRI_CONSUMER: (Any?, Any?, Any?) -> Unit = { o1, o2, o3 -> }
