/*
 * Builds a deferred logout Completable for SessionLogout. It first reports a
 * ManagedLogoutException to the ErrorReporter, then clears the user session using the injected
 * address, basket, database and home-navigation collaborators. Nothing runs until a caller
 * subscribes.
 */
package com.velrerex.logout

import android.content.Context
import app.auth3.SessionLogout
import app.basket5.DeliveryStore
import app.home2.HomeRedirectionHandler
import com.velrerex.storage.AppDatabase
import errors.ErrorReporter
import session.clearUserSession
import address.SelectedAddressComponent
import io.reactivex.Completable

class HsLogoutUseCase(
    private val context: Context,
    private val errorReporter: ErrorReporter,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val basketRepository: DeliveryStore,
    private val appDatabase: AppDatabase,
    private val homeNavigatorInterface: HomeRedirectionHandler
) : SessionLogout {

    /**
     * The clearing step is chained with andThen, so it starts only after the report call returns;
     * if report throws, the Completable errors and the session stays uncleared.
     */
    override fun clearSession(): Completable =
        Completable.fromCallable { errorReporter.report(ManagedLogoutException()) }
            .andThen(
                Completable.fromAction {
                    context.clearUserSession(
                        selectedAddressComponent = selectedAddressComponent,
                        basketRepository = basketRepository,
                        appDatabase = appDatabase,
                        homeNavigatorInterface = homeNavigatorInterface
                    )
                }
            )

    /**
     * Created only to be handed to the error reporter at logout.
     */
    class ManagedLogoutException : Exception()
}
