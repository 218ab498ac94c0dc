package jsonapi

/**
 * The converter factory that maps each JSON:API model class to its generated TypeAdapter_ /
 * TypeAdapterList_ converter.
 */
typealias ApiTypeAdapterFactory = app.jsonapi.HsTypeAdapterFactory
