package jsonapi

/**
 *
 * A link
 *
 */
interface Link
