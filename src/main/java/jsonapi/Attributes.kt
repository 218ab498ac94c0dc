package jsonapi

/**
 *
 * The attributes object of a JSON:API resource.
 *
 */
interface Attributes

typealias AttributeEntity = Attributes

typealias ResourceAttributes = Attributes

typealias HandoverPinAttributes = Attributes
