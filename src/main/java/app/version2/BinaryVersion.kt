/*
 * Holds a version as a list of integers read from a stream and checks it against LATEST through
 * the inherited compatibility rule.
 */
package app.version2

import app.metadata.BaseBinaryVersion

import java.io.DataInputStream
import java.io.InputStream

class BinaryVersion(vararg numbers: Int) : BaseBinaryVersion(*numbers) {

    fun isCompatibleTo(): Boolean = isCompatibleWith(LATEST)

    companion object {
        // The stream holds a count followed by that many version numbers.
        fun read(stream: InputStream): BinaryVersion {
            val din = DataInputStream(stream)
            val size = din.readInt()
            // A size of zero or less makes 1..size empty, which yields a version with no numbers.
            return BinaryVersion(*(1..size).map { din.readInt() }.toIntArray())
        }

        @JvmField
        val LATEST = BinaryVersion(1, 0, 7)

        @JvmField
        val EMPTY = BinaryVersion()
    }
}
