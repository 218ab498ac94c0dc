package app.bundle

import android.os.Bundle

/**
 * Reads and writes a property value within a Bundle.
 *
 * @param PropertyType the property type
 */
interface BundleAccessor<PropertyType> {
	/**
	 * Both directions are nullable, so implementations must handle absent keys and null values.
	 */
	fun get(bundle: Bundle, key: String): PropertyType?
	
	fun put(bundle: Bundle, key: String, value: PropertyType?)
}
