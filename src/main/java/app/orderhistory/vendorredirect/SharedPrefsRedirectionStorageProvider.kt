/*
 * Factory that builds a new SharedPrefsRedirectionStorage on every get, reading the Context from
 * the injected provider at that moment. create wraps a Context provider, and newInstance builds
 * storage directly from a Context.
 */
package app.orderhistory.vendorredirect

import dagger.internal.Factory
import javax.inject.Provider
import android.content.Context

class SharedPrefsRedirectionStorageProvider(
		private val context: Provider<Context>
) : Factory<SharedPrefsRedirectionStorage> {
	override fun get(): SharedPrefsRedirectionStorage {
		return newInstance(context.get())
	}
	companion object {
		@JvmStatic
		fun create(context: Provider<Context>): SharedPrefsRedirectionStorageProvider {
			return SharedPrefsRedirectionStorageProvider(context)
		}

		fun newInstance(context: Context): SharedPrefsRedirectionStorage {
			return SharedPrefsRedirectionStorage(context)
		}
	}
}
