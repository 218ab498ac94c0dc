package com.calveria.android.common

import java.lang.ref.WeakReference

/**
 * A feature module plugged into the tracker: it names itself, gives the address its events go to,
 * and collects its context for an activity, handing it to [Callback] when ready. Binding, params,
 * application, enabling and release have default no-op forms in ShieldModuleKt.
 */
interface ShieldModule {

    /** Receives the context a module collected for one event. */
    fun interface Callback {
        fun onContext(context: HashMap<*, *>)
    }

    fun getUrl(): String

    fun getModuleName(): String

    fun getContext(activityReference: WeakReference<*>, callback: Callback)
}
