/*
 * Bridges calls from a Flutter menu screen to native menu, cart and checkout code. JSON payloads
 * from Flutter are parsed into DTOs, and the work runs in coroutines on the main dispatcher, with
 * replies sent through a MethodChannel result or the result subject. Add-to-cart reads the cached
 * menu for the branch, builds an AddToCartModel and hands it to AddToCartHandler with an
 * AddToCartCallback that opens checkout or the cart for M41 orders. The JSON getters serialize
 * cached DTOs after checking that they belong to the requested vendor. cancel() stops running work
 * and destroys the basket controller.
 */
package app.menu2

import android.content.Context
import app.basket2.AddToCartHandler
import app.basket2.BasketController
import app.cart2.CartListener
import app.cart3.CartNavigator
import app.cart3.M41CartInitializer
import app.cart3.MenuCheckoutNavigator
import app.checkout.model.BasketSummary
import arrow.core.Either
import errors.ErrorReporter
import app.flags.RemoteFlags
import app.flutter2.AddToCartParser
import app.flutter2.MenuLoader
import app.helpers.AppUtils
import app.menu.MenuSource
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import cart.OrderSource
import storage.CountryPrefProvider
import app.screen.inject.PickupToggleHandler
import com.velrerex.android.web.v6.screens.preorder.dto.AddToCartModel
import com.velrerex.android.web.v6.screens.preorder.dto.FlutterAddToCartDto
import com.velrerex.android.web.v6.screens.preorder.dto.FlutterLoadMenuDto
import com.velrerex.android.web.v6.screens.preorder.dto.MenuTrackingDto
import com.velrerex.hs_core.exceptions.MenuLoadException
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import featureflags.MenuV1Flags
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren

/**
 * The class is its own CoroutineScope, so every async below starts in scope and is stopped
 * together by cancel().
 */
class MenuFlutterController(
    private val flutterAddToCartDtoMapper: AddToCartParser,
    private val flutterLoadMenuDtoMapper: MenuLoader,
    private val errorReporter: ErrorReporter,
    private val menuCacheController: MenuCacheController,
    private val menuRepository: MenuSource,
    private val menuDtoCache: MenuDtoCache,
    private val addToCartHelper: AddToCartHandler,
    private val countryPrefProvider: CountryPrefProvider,
    private val cartCoordinator: CartNavigator,
    private val checkoutCoordinator: MenuCheckoutNavigator,
    private val m41Initializer: M41CartInitializer,
    private val fwfHelper: RemoteFlags,
    private val menuPickupToggleHandler: PickupToggleHandler,
    private val basketController: BasketController
) : CartListener, CoroutineScope {

    /**
     * Coroutines launched here run on the main thread, so MethodChannel replies in onLoadMenu are
     * also sent from it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // Add-to-cart outcomes: left carries success, right carries the error
    private val resultSubject = PublishSubject.create<Either<Boolean, Throwable?>>()

    /**
     * Sharing scope's context ties async blocks started through this controller to the job that
     * cancel() clears.
     */
    override val coroutineContext = scope.coroutineContext

    /**
     * Nothing is reported on resultSubject here. A missing cached menu is reported as critical,
     * and an unknown item id ends the call without any report.
     */
    private suspend fun addToCart(
        context: Context,
        flutterAddToCartDto: FlutterAddToCartDto,
        orderType: OrderType?
    ) {
        val menuModel =
            menuCacheController.getCachedMenu(flutterAddToCartDto.branchId, orderType = orderType)
        // This is read before the null check, so a missing GTM entry simply passes null as
        // vendorGtm.
        val gtmInfo = menuCacheController.getCachedGtm(flutterAddToCartDto.branchId)
        if (menuModel == null) {
            errorReporter.report(MenuLoadException(), isCritical = true)
            return
        }
        // If several items share the id, the first one in menu order is used.
        val menuItem = (menuModel.menuItems.firstOrNull {
            it.id == flutterAddToCartDto.itemId
        })
        menuItem?.let {
            // Both prices pass through AppUtils.roundTo with 3 as the second argument before they
            // reach the model.
            val addToCartModel = AddToCartModel(
                menuItem = menuItem,
                quantity = flutterAddToCartDto.quantity,
                vendorGtm = gtmInfo,
                payablePrice = AppUtils.roundTo(flutterAddToCartDto.price.toDouble(), 3),
                originalPrice = AppUtils.roundTo(flutterAddToCartDto.preDiscountedPrice.toDouble(), 3),
                modifierIds = flutterAddToCartDto.modifierIds
            )

            // The last flag is true only for M41 orders, and results arrive on the callback, not
            // on this controller.
            addToCartHelper.addToCart(addToCartModel, AddToCartCallback(orderType, this, context), orderType == OrderType.M41)
        }
    }

    /**
     * The orderFlow string is mapped with OrderFlow.fromValue, and whatever getMenu returns is
     * discarded.
     */
    private suspend fun loadMenu(dto: FlutterLoadMenuDto) {
        menuRepository.getMenu(
            dto.vendorId,
            dto.deliveryOption,
            OrderFlow.fromValue(dto.orderFlow),
            dto.orderType
        )
    }

    /**
     * Left(true) marks a successful add for subscribers of getResultFlow().
     */
    override fun onAddToCart(basketItem: BasketSummary) {

            resultSubject.onNext(Either.Left(true))

    }



    /**
     * Returns null when nothing is cached, but throws IllegalStateException when the cached input
     * belongs to another vendor, e.g. cached 7 versus requested 9.
     */
    fun getMenuInputJson(vendorId: Int): String? {
        val menuInputDto = menuDtoCache.loadInputDto()
        return if(menuInputDto != null) {
            check(menuInputDto.vendorId == vendorId) {
                "Expecting $vendorId but received ${menuInputDto.vendorId}"
            }
            menuInputDto.toJsonOrNull()
        } else null
    }

    fun getMenuVendorJson(vendorId: Int): String? {
        val menuVendorDto = menuDtoCache.loadVendorDto()
        return if(menuVendorDto != null) {
            check(menuVendorDto.id == vendorId) {
                "Expecting $vendorId but received ${menuVendorDto.id}"
            }
            menuVendorDto.toJsonOrNull()
        } else null
    }

    /**
     * check has no message here. A null vendorGtm makes the id null, which never equals vendorId,
     * so the check throws.
     */
    fun getMenuTrackingJson(vendorId: Int): String? {
        val delivery = menuDtoCache.loadDelivery()
        val menuTrackingDto = menuDtoCache.loadTrackingDto()
        return if (menuTrackingDto != null) {

            check(menuTrackingDto.vendorGtm?.id == vendorId)

            // The arguments are positional, so their order must follow the MenuTrackingDto
            // constructor. A null delivery leaves every branch and restaurant field null.
            val trackingDto = MenuTrackingDto(
                menuTrackingDto.vendorGtm?.eventOrigin,
                menuTrackingDto.vendorGtm?.searchTerm,
                menuTrackingDto.vendorGtm?.searchRequestId,
                countryPrefProvider.getSelectedCountryCode(),
                menuTrackingDto.vendorGtm?.shopClickOrigin,
                menuTrackingDto.vendorGtm?.shopListType,
                menuTrackingDto.vendorGtm?.cuisines,

                delivery?.branch?.id?.toString(),
                delivery?.branch?.restaurant?.nameEn,
                delivery?.branch?.restaurant?.normalizeStoreType(),
                delivery?.branch?.status,
                delivery?.branch?.restaurant?.id?.toString(),
                delivery?.branch?.restaurant?.nameEn,
                delivery?.branch?.restaurant?.kitchenList?.size,
                menuTrackingDto.vendorGtm?.shopPosition,
                delivery?.deliveryEstimationTime,
                delivery?.branch?.restaurant?.rateCount?.toString(),
                delivery?.branch?.restaurant?.rateAverage?.toString(),

                delivery?.branchMinimumOrder,
                delivery?.deliveryFee,
                delivery?.branch?.status,
                menuTrackingDto.vendorGtm?.channel,
                menuTrackingDto.isPickup,
                menuTrackingDto.vendorGtm?.isHpro == true,
                delivery?.branch?.restaurant?.districtPromotion != null
            )

            // In the values above, isHpro becomes false when unknown, and the promotion flag is
            // true only when districtPromotion is non-null.
            trackingDto.toJsonOrNull()

        } else null
    }

    /**
     * A null payload is ignored without a report. Parse failures are reported through runCatching,
     * and failures inside the coroutine through its own catch.
     */
    fun onAddToCart(context: Context, itemJson: String?, orderType: OrderType? = null) {
        if (itemJson == null) return

        itemJson.runCatching {
            val dto = flutterAddToCartDtoMapper.parse(itemJson)
            if (dto != null) {
                async {
                    // This runs in the same coroutine, so addToCart starts only after the
                    // initializer returns. Without an order type there is no M41 basket to set up.
                    try {
                        // The initializer and addToCart run in order in the same coroutine, and an
                        // exception from either skips the rest.
                        orderType?.let { m41Initializer.execute(dto.branchId, it) }
                        addToCart(context, dto, orderType)
                    } catch (t: Throwable) { errorReporter.report(t) }
                }
            } else null
        }.let { result -> result.exceptionOrNull()?.let { errorReporter.report(it) } }
    }

    fun onLoadMenu(menuJson: String?, result: MethodChannel.Result) {
        // A null payload is answered with null and not reported.
        if (menuJson == null) {
            result.success(null)
            return
        }

        // runCatching sees only errors from parsing and from starting the coroutine. A null dto
        // is answered with a null reply.
        menuJson.runCatching {
            // Exceptions thrown by load land in runCatching below, which reports them and still
            // replies.
            val menuDto = flutterLoadMenuDtoMapper.load(menuJson)
            if (menuDto != null) {
                // The finally block sends the reply even when loadMenu throws or the coroutine is
                // cancelled by cancel().
                async {
                    try { loadMenu(menuDto) }
                    catch (t: Throwable) { errorReporter.report(t) }
                    finally { result.success(null) }
                }
            } else {
                result.success(null)
                null
            }
        }.let { calledResult ->
            calledResult.exceptionOrNull()?.let {
                errorReporter.report(it)

                // Flutter still gets a reply when the payload can't be handled
                result.success(null)
            }
        }
    }

    /**
     * Right may carry null when the handler gives no throwable.
     */
    override fun onAddToCartError(t: Throwable?) {
        resultSubject.onNext(Either.Right(t))
    }

    /**
     * cancelChildren leaves the scope's own job active, so later onLoadMenu or onAddToCart calls
     * can still launch coroutines.
     */
    fun cancel() {
        scope.coroutineContext.cancelChildren()
        basketController.destroy()
    }

    /**
     * This returns the subject itself rather than a read-only view, so callers can emit on it as
     * well.
     */
    fun getResultFlow() = resultSubject

    /**
     * A new callback is made per add, carrying that call's order type and context so navigation
     * opens from the right screen.
     */
    class AddToCartCallback(
        private val orderType: OrderType?,
        val controller: MenuFlutterController,
        val context: Context
    ) : CartListener {

        /**
         * A success navigates only for M41 orders. With the MENU_V1_AB_CKO_M41 flag on it opens
         * checkout, otherwise the cart with OrderSource.MENU, and other order types do nothing.
         */
        override fun onAddToCart(basketItem: BasketSummary) {
            if (orderType == OrderType.M41 ) {
                if (controller.fwfHelper.getFeatureFlags().isEnabled(MenuV1Flags.MENU_V1_AB_CKO_M41)){
                    controller.checkoutCoordinator.openMenuForOrder(context, orderType)
                }
                else {
                    controller.cartCoordinator.openCart(context, orderType, true, OrderSource.MENU)
                }
            }
        }


        /**
         * Errors go only to the error reporter, not to resultSubject, and a null throwable is
         * dropped.
         */
        override fun onAddToCartError(t: Throwable?) {
            t?.let { controller.errorReporter.report(it) }
        }
    }

    /**
     * This suspends in the caller's coroutine, not in this controller's scope, so cancel() does
     * not stop it.
     */
    suspend fun updatePickup(pickup: Boolean) {
        menuPickupToggleHandler.onPickupChanged(pickup)
    }
}
