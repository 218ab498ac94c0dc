package jsonapi

/**
 *
 * The meta object of a JSON:API document. Each concrete meta class is registered for polymorphic
 * decoding and picked by the discriminator written into the document before it is decoded.
 *
 */
interface Meta

typealias ResourceMeta = Meta
