package jsonapi

/**
 *
 * A link
 *
 */
interface Link

typealias Links = Link
