/*
 * Keeps a Koin application owned by the SDK, apart from any global Koin. start builds it, and the
 * koin getter hands it to KoinComponentHost.
 */
package app.chatsdk.di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/** Holds the SDK's own Koin application, created by [start]. */
public object KoinStarter {
	/**
	 * Stays null until start runs.
	 */
	private var koinApp: KoinApplication? = null

	public val koin: Koin
		get() {
			// Any lookup made before start fails here with IllegalArgumentException.
			requireNotNull(koinApp) {
				"Koin is not initialized. Make sure to initialize first with a call to `init(application)`"
			}
			return koinApp!!.koin
		}

	/**
	 * Each call builds a new application and replaces the one held.
	 */
	internal fun start(application: Application, modules: List<Module>) {
		koinApp = koinApplication {
			androidContext(application)
			modules(modules)
		}
	}
}
