/*
 * createMenuIntent checks the branch against the delivery and caches the menu. It then returns
 * either the Flutter menu intent or the native menu and checkout intent, starting startup traces
 * on the way. A branch mismatch is only reported and never stops navigation. The Flutter path
 * depends on the cache write succeeding, and the native path ignores it. createStartIntent skips
 * validation, caching and tracing altogether.
 */
package com.velrerex.android.web.v6.screens.preorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.flags.RemoteFlags
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.android.web.v6.screens.preorder.repository.MenuDtoCacheIntegrityException
import com.velrerex.hs_core.data.constants.PerformanceDomain
import featureflags.MenuV1Flags
import errors.ErrorReporter

/**
 * Decides which menu UI (Android native vs Flutter) to launch depending on:
 * - order flow (JOKER always Android)
 * - Menu V1 feature flags
 *
 * Also stores menu data in cache before navigation.
 */
class MenuNavigationFactory(
    private val fwfHelper: RemoteFlags,
    private val menuDtoCache: MenuDtoCache,
    private val perfMonManager: PerformanceTracker,
    private val performanceTraceManager: PerformanceTraceManager,
    private val errorReporter: ErrorReporter,
) {
    /**
     * Reports mismatches but never throws; a null branchId differs from any non-null id and is
     * reported too.
     */
    private fun Delivery.validateBranch(branchId: Int?) {
        if (branchId != id) {
            errorReporter.report(
                MenuDtoCacheIntegrityException("branchId=$branchId, delivery.id=$id")
            )
        }
    }

    /**
     * Both paths start the general trace with different screen names; the page trace starts for
     * Flutter only.
     */
    private fun trackStartup(useFlutter: Boolean) {
        val screenName = if (useFlutter) "MenuFlutter" else "MenuFragment"
        perfMonManager.startTrace("appStartToInteractive", screenName, "menu")
        if (useFlutter) {
            performanceTraceManager.startTrace(PerformanceTraceKey.MENU_FLUTTER_PAGE, PerformanceDomain.MENUCHECKOUT)
        }
    }

    fun createMenuIntent(
        context: Context,
        branchId: Int?,
        preselectedMenuItemId: String?,
        delivery: Delivery,
        startScreen: MenuAndCheckoutActivity.StartScreen?,
        withBundle: Bundle?,
        trackingDto: MenuVendorTrackingDto
    ): Intent? {
        delivery.validateBranch(branchId)
        // The Boolean result gates only the Flutter branch below.
        val menuSaved = menuDtoCache.saveMenu(delivery, trackingDto, preselectedMenuItemId, null)
        return if (trackingDto.orderFlow != OrderFlow.JOKER &&
            fwfHelper.flagGroupFifteen.getVariantFlag(MenuV1Flags.MENU_V1_AB).isEnabled(fwfHelper, "menu", "menu")
        ) {
            // No intent when the menu could not be cached
            menuSaved.takeIf { it }?.let {
                trackStartup(true)
                // Precondition: branchId is non-null on this path, otherwise !! throws.
                MenuFlutterActivity.createIntent(context, branchId!!)
            }
        } else {
            // The native screen is returned even when saveMenu reported false.
            trackStartup(false)
            MenuAndCheckoutActivity.createIntent(context, startScreen, withBundle)
        }
    }

    /**
     * Always the native activity, with no branch check, menu caching or trace.
     */
    fun createStartIntent(
        context: Context,
        startScreen: MenuAndCheckoutActivity.StartScreen?,
        withBundle: Bundle?
    ): Intent = MenuAndCheckoutActivity.createIntent(context, startScreen, withBundle)
}
