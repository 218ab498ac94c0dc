package k30

/** Short names under which generated JSON:API classes refer to the jsonapi types. */
typealias a_2 = jsonapi.Attributes

typealias b_2 = jsonapi.Link

typealias c_2 = jsonapi.Meta

typealias d_2 = jsonapi.Relationships

typealias e_2<Model> = jsonapi.Resource<Model>

typealias Attributes = jsonapi.Attributes

typealias Link = jsonapi.Link

typealias HasLinks = jsonapi.Relationships

typealias JsonApiResource<Model> = jsonapi.Resource<Model>
