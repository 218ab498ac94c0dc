/*
 * Moshi adapter for MultiListComponentItem that maps "items" to the swimlanes constructor
 * parameter. "component" and "headline" map to mutable properties that are assigned after
 * construction. fromJson records in a bitmask whether swimlanes was read, then calls the
 * constructor directly or, when it was not read, calls the synthetic defaults constructor by
 * reflection so the declared default applies. The reflected constructor is looked up once and
 * cached in a field shared across calls.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.velrerex.ixsavia.model.Swimlane
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiListComponentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiListComponentItem>() {
  /**
   * The order here fixes the indices that selectName returns: 0 items, 1 component, 2 headline,
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "component", "headline")

  private val listOfSwimlaneAdapter: JsonAdapter<List<Swimlane>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Swimlane::class.java), emptySet(),
      "swimlanes")

  private val componentTypeAdapter: JsonAdapter<ComponentItem.ComponentType?> =
      moshi.adapter(ComponentItem.ComponentType::class.java, emptySet(), "component")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  /**
   * Volatile so other threads see the cached constructor; if two threads race, the lookup just
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<MultiListComponentItem>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("MultiListComponentItem").append(')')
  }

  override fun fromJson(reader: JsonReader): MultiListComponentItem {
    var swimlanes: List<Swimlane>? = null
    var component: ComponentItem.ComponentType? = null
    var headline: String? = null
    // A set bit means that parameter was not read; bit 0 tracks swimlanes, and the mask starts
    // with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          swimlanes = listOfSwimlaneAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("swimlanes", "items", reader)
          // Clears bit 0, turning -1 into 0xfffffffe to mark swimlanes as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> component = componentTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("component", "component", reader)
        2 -> headline = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("headline", "headline", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when "items" appeared with a non-null list.
    val result: MultiListComponentItem = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      MultiListComponentItem(
          swimlanes = swimlanes as List<Swimlane>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<MultiListComponentItem> =
          this.constructorRef ?:
          MultiListComponentItem::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace; here swimlanes is
      // null with bit 0 set, so it becomes an empty list.
      localConstructor.newInstance(
          /* swimlanes = */ swimlanes,
          /* = mask0 */ mask0,
          /* = DefaultConstructorMarker */ null
      )
    }
    // A key that is absent keeps the value the new object already holds instead of overwriting it.
    result.component = component ?:
        result.component
    result.headline = headline ?:
        result.headline
    return result
  }

  /**
   * Writes the keys in the same order as the options table, taking component and headline from the
   * object's current properties.
   */
  override fun toJson(writer: JsonWriter, value: MultiListComponentItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfSwimlaneAdapter.toJson(writer, value.swimlanes)
    writer.name("component")
    componentTypeAdapter.toJson(writer, value.component)
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.endObject()
  }
}
