package converter

/**
 * A Converter knows how to turn some string value into some other concrete type object and turn a concrete type object into a string representation of its state.
 */
interface Converter<Model> {
    fun convertFromString(input: String) : Model
    fun convertToString(input: Model) : String

    /**
     * These defaults are shared by all converters, and each implementation can override them.
     */
    fun emptyString() = ""
    fun linksName() = "links"
    fun linksTitle() = "links"
    fun linksCaption() = "links"
}
