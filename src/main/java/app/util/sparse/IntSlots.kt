/*
 * Stores int values under ids 0 to 9, using a bit mask to record which ids have been set.
 */
package app.util.sparse

class IntSlots {
    private var presentMask = 0 // <= 10 bits
    private val values = IntArray(10)

    fun set(id: Int, value: Int): IntSlots {
        // Ids outside 0 to 9 are silently ignored; returning this lets calls be chained.
        if (id in 0 until values.size) {
            presentMask = presentMask or (1 shl id)
            values[id] = value
        }
        return this
    }

    fun mergeFrom(other: IntSlots) {
        for (id in 0 until values.size) {
            if (other.has(id)) set(id, other.get(id))
        }
    }

    /**
     * get skips the mask check, so an unset id returns 0 and an id outside 0 to 9 throws.
     */
    fun get(id: Int): Int = values[id]
    fun has(id: Int): Boolean = ((presentMask shr id) and 1) != 0
    fun getSlot1(): Int = if (has(1)) values[1] else -1
    fun getSlot4(): Int = if (has(4)) values[4] else Int.MAX_VALUE
    fun getSlot5OrDefault(defaultValue: Int): Int = if (has(5)) values[5] else defaultValue
    fun getSlot7(): Int = if (has(7)) values[7] else 65535
    fun count(): Int = Integer.bitCount(presentMask)

    companion object

}
