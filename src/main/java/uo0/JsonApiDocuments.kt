package uo0

/** Short names under which generated JSON:API classes refer to the app.resources types. */
typealias a_2 = app.resources.Identifiable

typealias b_2<Model> = app.resources.JsonApiResource2<Model>

typealias c_2<Model> = app.resources.JsonApiResourceList<Model>
