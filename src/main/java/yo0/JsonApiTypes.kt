package yo0

/** Short names under which generated JSON:API classes refer to the jsonapi types. */
typealias b_2 = jsonapi.Link

typealias c_2 = jsonapi.Meta

typealias d_2 = jsonapi.Relationships

typealias e_2<Model> = jsonapi.Resource<Model>
