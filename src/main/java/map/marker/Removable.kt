/*
 * Anything that can be taken off or disposed through a single remove call.
 */
package map.marker

interface Removable {
    fun remove()
}
