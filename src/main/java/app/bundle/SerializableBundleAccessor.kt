/*
 * Adapts Bundle's Serializable getter and putter to the BundleAccessor interface, so one
 * Serializable value is stored and read back by key.
 */
package app.bundle

import android.os.Bundle
import java.io.Serializable

/**
 * Reads and writes Serializable values in Bundles.
 */
class SerializableBundleAccessor : BundleAccessor<Serializable> {

	override fun get(bundle: Bundle, key: String): Serializable? {
		return bundle.getSerializable(key)
	}

	override fun put(bundle: Bundle, key: String, value: Serializable?) {
		bundle.putSerializable(key, value)
	}
}
