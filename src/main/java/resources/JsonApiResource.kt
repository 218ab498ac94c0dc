package resources

/**
 * The single-resource JSON:API document (see app.resources.JsonApiResource2).
 */
typealias JsonApiResource<Model> = app.resources.JsonApiResource2<Model>
