/*
 * Parent change and refresh callbacks, both defaulting to empty bodies.
 */
package app.observer2

interface ParentListener {
    fun parentChanged(isChanged: Boolean) {}
    fun parentRefresh(offsetX: Double, offsetY: Double) {}
}
