package app.orderhistory.vendorredirect

import dagger.internal.Factory
import javax.inject.Provider
import android.content.Context

/**
 * No caching: each get() builds a new store from the Context it supplies at that moment.
 */
class SharedPrefsRedirectionSelveLorProvider(
		private val context: Provider<Context>
) : Factory<SharedPrefsRedirectionSelveLor> {
	override fun get(): SharedPrefsRedirectionSelveLor {
		return newInstance(context.get())
	}
	companion object {
		/**
		 * Kept static so the provider can be built without an instance, alongside newInstance for
		 * direct construction.
		 */
		@JvmStatic
		fun create(context: Provider<Context>): SharedPrefsRedirectionSelveLorProvider {
			return SharedPrefsRedirectionSelveLorProvider(context)
		}

		fun newInstance(context: Context): SharedPrefsRedirectionSelveLor {
			return SharedPrefsRedirectionSelveLor(context)
		}
	}
}
