/*
 * Copies every char of the strings, in order, into one byte array.
 */
package app.encoding

fun toBytes(strings: Array<String>): ByteArray {
    // Size is the total char count, for example ["ab","c"] gives 3 bytes.
    val result = ByteArray(strings.sumOf { it.length })
    var bufIdx = 0
    strings.forEach { str ->
        str.forEach { char ->
            result[bufIdx++] = char.code.toByte()
        }
    }
    return result
}
