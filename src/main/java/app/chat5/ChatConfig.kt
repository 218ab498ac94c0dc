/*
 * A chat entity carrying a list of named configs, each a string-to-string map.
 */
package app.chat5

interface ChatConfig : ChatEntity {
    val configs : List<Config2>

    data class Config2(val name : String, val data : Map<String, String>)
}
