package app.orderhistory.vendorredirect

import android.content.Context
import r41.c_2
import y71.a_2

/**
 * No caching: each get() builds a new store from the Context it supplies at that moment.
 */
class SharedPrefsRedirectionSelveLorProvider(
		private val context: a_2<Context>
) : c_2<SharedPrefsRedirectionSelveLor> {
	override fun get(): SharedPrefsRedirectionSelveLor {
		return newInstance(context.get())
	}
	companion object {
		/**
		 * Kept static so the provider can be built without an instance, alongside newInstance for
		 * direct construction.
		 */
		@JvmStatic
		fun create(context: a_2<Context>): SharedPrefsRedirectionSelveLorProvider {
			return SharedPrefsRedirectionSelveLorProvider(context)
		}

		fun newInstance(context: Context): SharedPrefsRedirectionSelveLor {
			return SharedPrefsRedirectionSelveLor(context)
		}
	}
}
