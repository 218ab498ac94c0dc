package menu2

import app.checkout.model.Menu2
import basket.BasketController
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MenuExtensionKtTest {

    /** A popular item marked unavailable shows as unavailable in the popular group too. */
    @Test
    fun aPopularItemMarkedUnavailableIsUnavailableInThePopularGroup() {
        val menu = Gson().fromJson(
            """{"menugroups":[{"id":1}],"menuitems":[{"id":5,"menugroup_id":1}],
                "popular_items":[{"menuitem_id":5}],"availability":{"menuitems":{"5":false}}}""",
            Menu2::class.java
        )
        // Every call answers null, so there is no basket to check.
        val noBasket = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BasketController::class.java)) { _, _, _ -> null }
        runBlocking { menu.prepareMenu(noBasket as BasketController) }
        assertFalse(menu.menuGroups[0].items[0].isAvailable)
    }
}
