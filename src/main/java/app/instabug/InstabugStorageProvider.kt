package app.instabug

import app.context.AppContextProvider
import app.prefs.InstabugStorage

/**
 * Supplies the Instabug storage, or null while no application context is available.
 */
internal val instabugStorageProvider: () -> InstabugStorage? = {
    AppContextProvider.getContext()?.let { InstabugHelpers.createStorage(it) }
}
