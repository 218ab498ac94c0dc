package poolingcontainer

/**
 * Told when the pooling container holding a view (a RecyclerView, for one) lets go of it for good,
 * so the view can free what it holds.
 */
fun interface PoolingContainerListener {
    fun onRelease()
}
