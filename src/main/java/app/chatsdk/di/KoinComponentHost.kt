package app.chatsdk.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** Resolves dependencies from the Koin instance held by [KoinStarter]. */
public interface KoinComponentHost : KoinComponent {
	/**
	 * Resolves from the SDK container, not global Koin; throws until KoinStarter.start has run.
	 */
	override fun getKoin(): Koin = KoinStarter.koin
}
