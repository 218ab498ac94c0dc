/*
 * Extension that wraps the receiving StateHolder in a VendorLabelEntity, typed as Menu2.
 */
package app.anim

fun <T> StateHolder.toStateHolder(): Menu2<T> = VendorLabelEntity(this)
