/*
 * Runs the grocery screens against a BackendServer that each test starts and points AppConfig at
 * before any screen is built. Four tests open store 103 through openGroceryHome. They then poll
 * the main looper with runDueTasksUntil until the awaited text or request appears, because backend
 * answers and list binding land on later looper tasks rather than inside setup(). The autocomplete
 * and subcategory tests build their own repositories over reflection proxies, so the test decides
 * when, or whether, each request is answered. The adapter test needs no server and binds one row
 * by hand.
 */
package com.velrerex.ixsavia

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.config5.IntentFactory
import app.di10.ComponentProvider
import app.discovery.LegacyProductApi
import app.discovery.ProductApi
import app.product.dao.ProductDao
import app.search2.RecentSearchDataSource
import app.synetor.SyneTorBundleFactory
import app.flags.RemoteFlags
import autocomplete3.AutocompleteResultsAdapter
import autocomplete3.AutocompleteResultsFragmentViewModel
import backend.BackendServer
import backend.runDueTasksUntil
import backend.shownTextView
import backend.shownTexts
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.ixsavia.common.view.ProductItemView
import com.velrerex.ixsavia.data.discovery.model.ComponentItem
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointResponse
import com.velrerex.ixsavia.data.discovery.model.MultiListComponentItem
import com.velrerex.ixsavia.data.discovery.model.MultiListFeedEndpointResponse
import com.velrerex.ixsavia.data.search.RecentSearch
import com.velrerex.ixsavia.feature.cartV2.NewCartFragment
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.net.AutocompleteSearch
import com.velrerex.net.AutocompleteSuggestion
import com.velrerex.net.DhApi
import com.velrerex.net.DhGateway
import com.velrerex.net.ProductAutocomplete
import com.velrerex.vendor.GeographicLocation
import config.AppConfig
import discovery.DiscoveryRepository
import io.reactivex.subjects.SingleSubject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ixsavia.network.IxsaviaApi
import ixsavia.network.IxsaviaRepository
import ixsavia.network.QcIxsaviaApi
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference
import resource.Resource
import subcategories.SortOrder
import subcategories.SubcategoriesViewModel

/**
 * A grocery store opened through the app's groceries intent shows its name and its categories from the backend; a product
 * added from the store's swimlane shows in the cart, opened from the cart bar.
 */
@RunWith(RobolectricTestRunner::class)
class IxsaviaMainActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts its own server.
     */
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        // Set before openGroceryHome runs, so the vendor request and the screens' calls go to this
        // server.
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    /**
     * Stops the server after every test, whether it passed or failed.
     */
    @After
    fun stopServer() = server.stop()

    /** The grocery home of the backend's store 103, opened as the restaurant home opens it. */
    private fun openGroceryHome(): IxsaviaMainActivity {
        val app = RuntimeEnvironment.getApplication() as VelreRexApp
        // blockingGet holds the test thread until the vendor answers, so the bundle below is built
        // from the server's store and not from a pending request.
        val vendor = app.networkComponent().vendorApi().getVendor(103, GeographicLocation(29.3388, 48.0301)).blockingGet()
        val screens = app.getComponentFactory()
        val bundle = SyneTorBundleFactory(AppPreference.getInstance(app), screens.selectedAddressComponent, RemoteFlags.getInstance())
            .createBundle(vendor, "home")
        val intent = IntentFactory.getInstance().createGroceriesIntent(app, bundle)
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // screen is laid out before the test reads its views.
        val activity = Robolectric.buildActivity(IxsaviaMainActivity::class.java, intent).setup().get()
        return activity
    }

    @Test
    fun groceryHomeShowsTheStoresCategoriesAndTheCartTheProductAddedTo() {
        val activity = openGroceryHome()

        // Categories come from the backend after setup() returns, so the looper runs until one of
        // them shows before all three texts are checked.
        runDueTasksUntil { "Dairy" in shownTexts(activity.window.decorView) }
        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fruit & vegetables", "Dairy", "Green Basket Market")))

        val bananas: View = shownTextView(activity.window.decorView, "Bananas 1 kg")!!
        // Climbs from the title through its parents to the ProductItemView that holds it and
        // clicks that row's add button; first throws if no ancestor is a ProductItemView.
        generateSequence(bananas) { it.parent as? View }.first { it is ProductItemView }.findViewById<View>(R.id.btnAdd).performClick()
        val cartBar = activity.findViewById<View>(R.id.bottom_cart_view)
        runDueTasksUntil { "See cart" in shownTexts(cartBar) }
        assertTrue(shownTexts(cartBar).toString(), "SR 0.45" in shownTexts(cartBar))
        cartBar.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A lambda, not a value: the cart fragment appears under the nav host's child fragment
        // manager only after navigation, and orEmpty gives an empty list until its view exists.
        val cart = { host.childFragmentManager.fragments.filterIsInstance<NewCartFragment>().firstOrNull()?.view?.let(::shownTexts).orEmpty() }
        runDueTasksUntil { "Bananas 1 kg" in cart() }
        // the minimum order is SR 3.00, so SR 2.55 is still to add
        assertTrue(cart().toString(), cart().containsAll(listOf("Bananas 1 kg", "0.45", "2.55")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun autocompleteSuggestionWithAnHtmlEntityShowsItsTitle() {
        val adapter = AutocompleteResultsAdapter {}
        adapter.submitList(listOf(AutocompleteResultsAdapter.AutocompleteEntry("Fish &amp; chips", "fish")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The entity in "Fish &amp; chips" must be decoded in the bound title.
        assertEquals("Fish & chips", holder.containerView.findViewById<TextView>(R.id.tvAutocompleteTitle).text.toString())
    }

    @Test
    fun anEarlierQueryAnsweringLateLeavesTheLatestQuerysSuggestions() {
        openGroceryHome()
        val network = (RuntimeEnvironment.getApplication() as VelreRexApp).networkComponent()
        val grocery = ComponentProvider.component
        // Makes a proxy of the interface whose every method returns answer(args); with the default
        // answer every call returns null.
        fun <T> stub(type: Class<T>, answer: (Array<Any?>?) -> Any? = { null }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args -> answer(args) })
        // the backend answers each query only when the test says so
        val answers = ConcurrentHashMap<String, SingleSubject<ProductAutocomplete>>()
        // getOrPut hands the same subject to the gateway and to the test, whichever asks for a
        // query first, and a SingleSubject keeps its success for observers that subscribe later.
        fun answer(query: String) = answers.getOrPut(query) { SingleSubject.create() }
        // Every gateway call is answered from the subject of its AutocompleteSearch query, so a
        // request stays pending until that subject gets onSuccess.
        val gateway = stub(DhGateway::class.java) { answer((it!![0] as AutocompleteSearch).query) }
        val config = grocery.configurationParameters
        val ixsavia = IxsaviaRepository(config, stub(IxsaviaApi::class.java), stub(QcIxsaviaApi::class.java), grocery.flags,
            network.dhAggregatorApi(), network.obviFenApi(), network.authenticatorApi())
        // The DhApi here wraps the stub gateway, which is how autocomplete requests reach the
        // subjects above.
        val discovery = DiscoveryRepository(config, ixsavia, stub(ProductApi::class.java), stub(LegacyProductApi::class.java), grocery.flags,
            DhApi(network.authenticatorApi(), gateway, network.hsLogger()), stub(ProductDao::class.java), network.obviFenApi())
        val recent = stub(RecentSearchDataSource::class.java) { Single.just(emptyList<RecentSearch>()) }
        // The view model starts on query "pi"; Dispatchers.Unconfined runs its coroutines on the
        // calling thread.
        val viewModel = AutocompleteResultsFragmentViewModel("pi", CompositeDisposable(), discovery, recent, config.tracker, Dispatchers.Unconfined)
        // hasObservers turns true once the "pi" request has subscribed to its subject.
        runDueTasksUntil { answer("pi").hasObservers() }

        // the user types on before "pi" is answered; "piz" is answered first, then "pi"
        viewModel.updateQuery("piz")
        runDueTasksUntil { answer("piz").hasObservers() }
        answer("piz").onSuccess(ProductAutocomplete(listOf(AutocompleteSuggestion("pizza")), "2"))
        answer("pi").onSuccess(ProductAutocomplete(listOf(AutocompleteSuggestion("pie")), "1"))
        // Runs the main looper's pending tasks so results handed to it are applied before the
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = (viewModel.getResults().value as Resource.Success).data
        // Expected: the latest query "piz" with "pizza"; the late "pi" answer with "pie" must not
        // replace it.
        assertEquals("piz" to listOf("pizza"), shown.query to shown.autocompleteList)
    }

    @Test
    fun removingTheLastProductLeavesTheEmptyCartOpen() {
        val activity = openGroceryHome()
        runDueTasksUntil { shownTextView(activity.window.decorView, "Bananas 1 kg") != null }
        val bananas: View = shownTextView(activity.window.decorView, "Bananas 1 kg")!!
        generateSequence(bananas) { it.parent as? View }.first { it is ProductItemView }.findViewById<View>(R.id.btnAdd).performClick()
        val cartBar = activity.findViewById<View>(R.id.bottom_cart_view)
        runDueTasksUntil { "See cart" in shownTexts(cartBar) }
        cartBar.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val cart = { host.childFragmentManager.fragments.filterIsInstance<NewCartFragment>().firstOrNull() }
        runDueTasksUntil { cart()?.view?.let { "Bananas 1 kg" in shownTexts(it) } == true }

        // removing the only product empties the cart; the cart screen stays open
        val row = shownTextView(cart()!!.requireView(), "Bananas 1 kg")!!
        generateSequence(row as View) { it.parent as? View }.first { it is ProductItemView }.findViewById<View>(R.id.btnRemove).performClick()
        // Ends once the summary is not shown; the condition also holds when the fragment or its
        // view is gone, which is why the fragment is checked as visible afterwards.
        runDueTasksUntil { cart()?.view?.findViewById<View>(R.id.cartSummaryLayout)?.isShown != true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cart()?.isVisible == true)
    }

    @Test
    fun aSubcategoryPageStillLoadingIsCancelledWhenTheSortOrderChanges() {
        openGroceryHome()
        val network = (RuntimeEnvironment.getApplication() as VelreRexApp).networkComponent()
        val config = ComponentProvider.component.configurationParameters
        // the category holds one full swimlane, so its next page is asked for; no page is answered
        val lane = MultiListComponentItem(listOf(Swimlane("Fruit", null, "fruit", List(100) { Product() })))
            .apply { component = ComponentItem.ComponentType.dynamic_categories_lists }
        val pages = CopyOnWriteArrayList<String>()
        // One proxy serves every interface below: getFeed answers the one-lane feed, getCampaigns
        // answers an empty RxJava 2 Single, and any other method returns a Single that never emits
        // and only logs its subscribe and dispose.
        fun <T> api(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            when (m.name) {
                "getFeed" -> Single.just(MultiListFeedEndpointResponse(null, FeedEndpointResponse(1, listOf(lane))))
                "getCampaigns" -> io.reactivex.Single.just(emptyList<Any>())
                else -> Single.never<Any>().doOnSubscribe { pages += "asked" }.doOnDispose { pages += "cancelled" }
            }
        })
        val ixsavia = IxsaviaRepository(config, api(IxsaviaApi::class.java), api(QcIxsaviaApi::class.java), ComponentProvider.component.flags,
            network.dhAggregatorApi(), network.obviFenApi(), network.authenticatorApi())
        val discovery = DiscoveryRepository(config, ixsavia, api(ProductApi::class.java), api(LegacyProductApi::class.java),
            ComponentProvider.component.flags, network.dhApi(), api(ProductDao::class.java), network.obviFenApi())
        val viewModel = SubcategoriesViewModel(discovery, "fresh", "Fresh", null, SortOrder.DEFAULT, CompositeDisposable(), Dispatchers.Unconfined, config.tracker)
        // Exactly one pending page request before the sort order changes.
        runDueTasksUntil { pages == listOf("asked") }

        // the list is rebuilt in the new order and paging starts again; the first chain's page is dropped
        viewModel.setSortOrder(SortOrder.PRICE_ASC)
        runDueTasksUntil { pages.size == 3 }
        // Sorted because the new request and the old dispose may be recorded in either order; a
        // missing or second "cancelled" still fails.
        assertEquals(listOf("asked", "asked", "cancelled"), pages.sorted())
    }
}
