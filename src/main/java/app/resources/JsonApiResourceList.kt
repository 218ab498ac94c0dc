/*
 * A list counterpart: data holds one Resource per item, and original holds the models.
 */
package app.resources

import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource

interface JsonApiResourceList<out Model> {
    val data: List<Resource<Model>>
    val meta: Meta?
    val links: Link?
    val original: List<Model>
}
