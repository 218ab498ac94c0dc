package jsonapi

/**
 *
 * A JsonAPI resource.
 *
 */
interface Resource<out Model> {
    val id: String

    val links: Link?

    /**
     * The resource's attributes; a resource without any keeps the null default.
     */
    val attributes: Attributes?
        get() = null

    /**
     * When this is null, relationshipsLinks returns null rather than an empty map.
     */
    val relationships: Relationships?

    val type: String

    /**
     *
     * Convert into original model
     *
     */
    fun original(included: List<Resource<*>>?): Model

    /**
     *
     * Get the links of resource relationships
     *
     */
    fun relationshipsLinks(): Map<String, Link?>? = relationships?.links

}
