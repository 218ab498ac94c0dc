/*
 * Adapts Bundle's Parcelable getter and putter to the BundleAccessor interface, so one Parcelable
 * value is stored and read back by key.
 */
package app.bundle

import android.os.Bundle
import android.os.Parcelable

/**
 * Reads and writes Parcelable values in Bundles.
 */
class ParcelableBundleAccessor : BundleAccessor<Parcelable> {

	override fun get(bundle: Bundle, key: String): Parcelable? {
		return bundle.getParcelable(key)
	}

	override fun put(bundle: Bundle, key: String, value: Parcelable?) {
		bundle.putParcelable(key, value)
	}
}
