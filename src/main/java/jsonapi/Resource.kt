package jsonapi

/**
 *
 * A JsonAPI resource.
 *
 */
interface Resource<Model> {
    val id: String

    val links: Link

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
    fun original(included: List<Resource<*>>): Model

    /**
     *
     * Get the links of resource relationships
     *
     */
    fun relationshipsLinks(): Map<String, Link>? = relationships?.links

}
