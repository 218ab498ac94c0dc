/*
 * A read-only view of a single JSON:API document: resource, meta, links and model.
 */
package app.resources

import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource

interface JsonApiResource2<out Model> {
    val data: Resource<Model>?
    val meta: Meta?
    val links: Link?
    val original: Model
}
