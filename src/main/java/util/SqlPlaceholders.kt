/*
 * Builds comma-separated SQL parameter placeholders: a count of 3 appends ?,?,? and a count of 0
 * or less appends nothing.
 */
package util

object SqlPlaceholders {

  @JvmField
  val EMPTY_STRINGS: Array<String> = arrayOf()

  @JvmStatic
  fun appendPlaceholders(builder: StringBuilder, placeholdersCount: Int) {
    for (index in 0 until placeholdersCount) {
      builder.append("?")
      if (index < placeholdersCount - 1) {
        builder.append(",")
      }
    }
  }

  @JvmStatic
  fun createBuilder(): StringBuilder {
    return StringBuilder()
  }
}
