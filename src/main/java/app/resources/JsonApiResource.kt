package app.resources

/**
 * The document form of one resource: every single-resource JsonApiX_ class is registered under
 * this base for polymorphic decoding.
 */
typealias JsonApiResource<Model> = JsonApiResource2<Model>
