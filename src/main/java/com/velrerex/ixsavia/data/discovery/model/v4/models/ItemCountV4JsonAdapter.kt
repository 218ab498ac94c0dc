/*
 * Parses and writes ItemCountV4, applying the Kotlin default of returned = 0 when the "returned"
 * key is absent. fromJson records in a bit mask which defaulted parameters were supplied. If all
 * were supplied, it calls the normal constructor. Otherwise it calls the Kotlin synthetic defaults
 * constructor through reflection and passes the mask, so the class applies its own default. That
 * constructor is looked up lazily and cached in a volatile field for later calls, and toJson
 * writes both keys.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ItemCountV4JsonAdapter(moshi: Moshi) : JsonAdapter<ItemCountV4>() {

  private val options: JsonReader.Options = JsonReader.Options.of("returned", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "returned")

  @Volatile
  private var constructorRef: Constructor<ItemCountV4>? = null

  override fun fromJson(reader: JsonReader): ItemCountV4? {
    // The 0 is only a placeholder; when the key is absent, the defaults constructor ignores this
    // argument because bit 0 of mask is set.
    var returned: Int? = 0
    var total: Int? = null
    // bit 0 stays set while "returned" is absent, so its default applies
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          returned = intAdapter.fromJson(reader) ?: throw unexpectedNull("returned", "returned", reader)
          // Clearing bit 0 turns -1 (all bits set) into -2, the value tested after the loop.
          mask = mask and 0x00000001.inv()
        }
        1 -> total = intAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means every defaulted parameter was given, so the primary constructor works
    // directly; for example, {"returned":3,"total":5} gives ItemCountV4(3, 5).
    return if (mask == -2) {
      ItemCountV4(
          returned = returned as Int,
          total = total ?: throw missingProperty("total", "total", reader)
      )
    } else  {
      // The lookup matches the synthetic signature (returned, total, mask, marker); caching it
      // avoids repeating the reflective lookup on later parses.
      val localConstructor = this.constructorRef ?:
      ItemCountV4::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // For example, {"total":5} leaves mask at -1, so the call passes (0, 5, -1, null) and the
      // class fills returned with 0; a missing "total" still throws before the call.
      localConstructor.newInstance(returned, total ?: throw missingProperty("total", "total", reader), mask, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ItemCountV4?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returned")
    intAdapter.toJson(writer, value.returned)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  /**
   * 33 is the length of "GeneratedJsonAdapter(ItemCountV4)": 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ItemCountV4").append(')')
  }
}
