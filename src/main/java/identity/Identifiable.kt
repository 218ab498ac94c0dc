package identity

/** Something with a string id, such as an item whose impression is tracked once per id. */
interface Identifiable {
    fun getId(): String
}
