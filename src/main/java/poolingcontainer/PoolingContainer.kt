package poolingcontainer

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors
import androidx.customview.poolingcontainer.R

/**
 * Tag keys are resource ids, as keyed View.setTag requires.
 */
private val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag
private val isPoolingContainerTagKey = R.id.is_pooling_container_tag

/**
 * Adds a listener to this view's listener holder. The view keeps a reference to the listener
 * until it is removed again with [View.removePoolingContainerListener].
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getListenerHolder().addListener(listener)
}

/**
 * Removes a listener that was added using [View.addPoolingContainerListener].
 */
@SuppressLint("ExecutorRegistration") // unregister
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getListenerHolder().removeListener(listener)
}

/**
 * Whether this view has been tagged as a pooling container.
 */
val View.isPoolingContainer: Boolean
    get() = getTag(isPoolingContainerTagKey) as? Boolean ?: false

/**
 * Returns whether or not the given target [View] is within a pooling container, even if it's
 * not directly the child of the container. This is **NOT** the same as the target view itself being
 * a pooling container.
 */
fun View.isWithinPoolingContainer(): Boolean {
    // Only ancestors are checked, so a pooling container itself returns false; non-View parents
    // are skipped.
    return ancestors.any { parent -> (parent as? View)?.isPoolingContainer == true }
}

private fun View.getListenerHolder(): ListenerHolder {
    // The holder is created on first use and stored as a tag, so later add and remove calls on
    // this view reach the same holder.
    return (this.getTag(listenerHolderTagKey) as ListenerHolder?) ?: ListenerHolder()
        .also { listenerHolder -> this.setTag(listenerHolderTagKey, listenerHolder) }
}
