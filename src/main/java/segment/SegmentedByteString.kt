/*
 * Presents several byte arrays as one ByteString without joining them. directory maps logical
 * offsets to segments, and reads, comparisons, digests and writes walk the segments in order. Each
 * access finds a starting segment with segmentIndex. It then turns the logical offset into an
 * array index using the segment's cumulative start and its start position in that array. Text
 * conversions and toString first join everything into a flat ByteString, and hashCode caches its
 * result in the inherited field.
 */
package segment

import java.security.MessageDigest
import segmentutils.segmentIndex

/**
 * [directory] holds each segment's cumulative end offset, followed by each segment's start
 * position inside its byte array.
 */
class SegmentedByteString(
  @Transient val segments: Array<ByteArray>,
  @Transient val directory: IntArray,
) : ByteString(ByteString.EMPTY.data) {

  /**
   * The last cumulative end is the total length. Example: directory [4, 10, 2, 0] describes two
   * segments that end at logical offsets 4 and 10 and start at positions 2 and 0 in their arrays,
   * so size is 10.
   */
  override val size: Int
    get() = directory[segments.size - 1]

  override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
    // Only this string's range is checked here; bounds on the other side are left to
    // other.rangeEquals, which is given one segment slice at a time.
    if (offset < 0 || offset > size - byteCount) return false

    val end = offset + byteCount
    var otherOffset2 = otherOffset
    var i = segmentIndex(this, offset)
    var pos = offset
    while (pos < end) {
      // Each pass compares byteCount2 bytes, the smaller of what is left in this segment and what
      // is left in the range. With the directory above, offset 2 and byteCount 5 compare 2 bytes
      // of segment 0 starting at array position 4, then 3 bytes of segment 1 starting at position
      // 0.
      val segmentOffset = if (i == 0) 0 else directory[i - 1]
      val segmentSize = directory[i] - segmentOffset
      val segmentPos = directory[segments.size + i]

      val byteCount2 = minOf(end, segmentOffset + segmentSize) - pos
      if (!other.rangeEquals(otherOffset2, segments[i], segmentPos + (pos - segmentOffset), byteCount2)) return false

      otherOffset2 += byteCount2
      pos += byteCount2
      i++
    }

    return true
  }

  override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
    // Both ranges are checked up front, before the loop hands any segment slice to
    // ByteArray.rangeEquals.
    if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
      return false
    }

    val end = offset + byteCount
    var otherOffset2 = otherOffset
    var i = segmentIndex(this, offset)
    var pos = offset
    while (pos < end) {
      val segmentOffset = if (i == 0) 0 else directory[i - 1]
      val segmentSize = directory[i] - segmentOffset
      val segmentPos = directory[segments.size + i]

      val byteCount2 = minOf(end, segmentOffset + segmentSize) - pos
      if (!segments[i].rangeEquals(segmentPos + (pos - segmentOffset), other, otherOffset2, byteCount2)) return false

      otherOffset2 += byteCount2
      pos += byteCount2
      i++
    }

    return true
  }

  override fun getByte(pos: Int): Byte {
    size.checkOffsetAndCount(pos.toLong(), 1)
    val segment = segmentIndex(this, pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    val buffer = segments[segment]
    // Example with the directory above: pos 6 falls in segment 1, whose logical start is 4 and
    // array start is 0, so the index is 6 - 4 + 0 = 2.
    return buffer[pos - segmentOffset + segmentPos]
  }

  override fun toByteArray(): ByteArray = join()

  fun join(): ByteArray {
    val result = ByteArray(size)
    var resultPos = 0
    // The fold carries the previous segment's cumulative end, so each segment's length is its own
    // end minus that value. A new array is built on every call.
    segments.foldIndexed(0) { index, offset, copyFrom ->
      val segmentPos = directory[segments.size + index]
      val nextOffset = directory[index]
      val byteCount = nextOffset - offset
      copyFrom.copyInto(result, resultPos, segmentPos, segmentPos + byteCount)
      resultPos += byteCount
      nextOffset
    }
    return result
  }

  override fun digest(algorithm: String): ByteString {
    val digest = MessageDigest.getInstance(algorithm)
    // Feeds each segment's slice to the digest in order, which gives the same hash as the joined
    // bytes without building them.
    segments.foldIndexed(0) { index, offset, segment ->
      val pos = directory[segments.size + index]
      val limit = directory[index]
      digest.update(segment, pos, limit - offset)
      limit
    }
    return ByteString(digest.digest())
  }

  /**
   * These three conversions join into a flat ByteString and delegate to it, copying all bytes on
   * each call.
   */
  override fun u(): String = toByteString().u()

  override fun b(): String = toByteString().b()

  override fun R(): ByteString = toByteString().R()

  override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
    val segmentOffsetEnd = offset + byteCount
    val segment = segmentIndex(this, offset)
    var pos = offset
    var segmentPos = segment
    while (pos < segmentOffsetEnd) {
      val segmentStartOffset = if (segmentPos == 0) 0 else directory[segmentPos - 1]
      val segmentSize = directory[segmentPos] - segmentStartOffset
      val segmentOffset = directory[segments.size + segmentPos]

      val byteCount2 = minOf(segmentOffsetEnd, segmentStartOffset + segmentSize) - pos
      val segmentPos2 = segmentOffset + (pos - segmentStartOffset)
      // Each piece becomes a Segment over the existing array, flagged shared and not owner. Its
      // bounds are array positions, not logical offsets.
      val nextSegment = Segment(segments[segmentPos], segmentPos2, segmentPos2 + byteCount2,
          shared = true, owner = false)
      // An empty buffer gets a one-node circular list pointing to itself. Otherwise the piece is
      // pushed after the tail, head.prev, which keeps the logical order.
      if (buffer.head == null) {
        nextSegment.prev = nextSegment
        nextSegment.next = nextSegment
        buffer.head = nextSegment
      } else {
        buffer.head!!.prev!!.push(nextSegment)
      }

      pos += byteCount2
      segmentPos++
    }
    buffer.size += byteCount
  }

  private fun toByteString(): ByteString = ByteString(join())

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> true
      // A size mismatch returns false first, so rangeEquals runs only over equal full lengths.
      other is ByteString -> other.size == size && rangeEquals(0, other, 0, size)
      else -> false
    }
  }

  override fun hashCode(): Int {
    // Zero marks the cache as empty, so content whose hash is really 0 is recomputed on every
    // call.
    var result = hashCode
    if (result != 0) return result

    result = 1
    segments.foldIndexed(0) { index, offset, segmentInt ->
      val segment = directory[segments.size + index]
      val limit = directory[index]
      // Uses the same formula as Arrays.hashCode over the joined bytes, starting at 1 and folding
      // each byte as 31 * result + byte, walked segment by segment.
      for (i in segment until segment + (limit - offset)) {
        result = 31 * result + segmentInt[i].toInt()
      }
      limit
    }
    hashCode = result
    return result
  }

  override fun toString() = toByteString().toString()
}
