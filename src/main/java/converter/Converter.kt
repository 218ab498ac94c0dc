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

    /**
     * Serial names of the classes the document's root links, resource links, relationship links
     * and meta are decoded into; a blank one leaves that part out.
     */
    fun rootLinks(): String = DEFAULT_LINKS

    fun resourceObjectLinks(): String = DEFAULT_LINKS

    fun relationshipsLinks(): String = DEFAULT_LINKS

    fun meta(): String = ""

    fun errors(): String = ""

    companion object {
        /** Serial name of com.taltevio.jsonapix.core.resources.DefaultLinks. */
        const val DEFAULT_LINKS = "DefaultLinks"
    }
}
