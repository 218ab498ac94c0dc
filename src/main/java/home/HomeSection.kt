/*
 * Models each block of a screen as one sealed subtype that pairs the data to show with the
 * callbacks and helpers needed to render it and report interaction. The InfoHolder variant wraps a
 * whole StoreViewData, while the other variants carry only their own slice, such as banners, a
 * swimlane or categories. Because the hierarchy is sealed, a `when` over HomeSection can be
 * checked for exhaustiveness.
 */
package home

import android.view.View

import androidx.fragment.app.Fragment

import app.cart.CartSwimlaneAdapter as SwimlaneProductAdapter
import com.velrerex.ixsavia.common.view.ProductQuantityChangeListener
import categories.CategoriesAdapter
import categories.CategoryV2Item
import checkout.replacement.DeliveryFee
import com.velrerex.ixsavia.model.Banner
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import discount.UserApplicableDiscount
import feature.impressions.banners.BannerImpressionTracker

/**
 * Each subtype is a data class, so equals and hashCode also compare the lambda, tracker, adapter
 * and fragment fields, which depends on how those objects define equality.
 */
sealed class HomeSection {
    /**
     * updateToolbar receives a String, and the info-click callbacks receive a list of DeliveryFee
     * or a single Float.
     */
    data class InfoHolder(val viewData: StoreViewData,
                          val updateToolbar: (String) -> Unit,
                          val onDpsInfoClick: (List<DeliveryFee>) -> Unit,
                          val onHPlusInfoClick: (Float) -> Unit) : HomeSection()

    /**
     * userDiscount is non-null here, while StoreViewData.userDiscount is nullable, so an HRewards
     * can only be built once a discount is present.
     */
    data class HRewards(val userDiscount: UserApplicableDiscount, val onClick: () -> Unit) : HomeSection()

    /**
     * The tracker is passed alongside isImpressionTrackingEnabled, so the flag and the tracker
     * travel together with the banners.
     */
    data class HeroBanner(val heroBanners: List<Banner>,
                          val isImpressionTrackingEnabled: Boolean,
                          val tracker: BannerImpressionTracker,
                          val onBannerClicked: (banner: Banner, position: Int) -> Unit,

                          val onBannerShown: (banner: Banner, view: View, position: Int) -> Unit) : HomeSection()

    data class SwimlaneSection(val swimlane: Swimlane,
                               val cartViewModel: ProductQuantityChangeListener,
                               val observeCartMap: (SwimlaneProductAdapter) -> Unit,
                               val onProductClicked: (Product, Swimlane) -> Unit,
                               val onSwimlaneEvent: (Swimlane, Boolean) -> Unit,
                               val onSwimlaneClicked: (Swimlane) -> Unit) : HomeSection() {
        /**
         * Replaces the generated toString, which would start with "SwimlaneSection(", with the
         * label "Swimlane(" while listing the same six fields.
         */
        override fun toString(): String =
            "Swimlane(swimlane=$swimlane, cartViewModel=$cartViewModel, observeCartMap=$observeCartMap, " +
                "onProductClicked=$onProductClicked, onSwimlaneEvent=$onSwimlaneEvent, " +
                "onSwimlaneClicked=$onSwimlaneClicked)"
    }

    data class Categories(val categories: List<Category>,
                          val adapter: CategoryListAdapter) : HomeSection()

    data class CategoriesV2(
        val allCategories: List<Category>,
        val categoriesOnHome: List<CategoryV2Item>,
        val adapter: CategoriesAdapter
    ) : HomeSection()

    /**
     * Has the same shape as HeroBanner and differs only in the name of its banner list.
     */
    data class SmallBanner(val smallBanners: List<Banner>,
                           val isImpressionTrackingEnabled: Boolean,
                           val tracker: BannerImpressionTracker,
                           val onBannerClicked: (banner: Banner, position: Int) -> Unit,

                           val onBannerShown: (banner: Banner, view: View, position: Int) -> Unit) : HomeSection()

    /**
     * Holds a live Fragment instance, so equality follows androidx Fragment.equals, which is
     * identity-based.
     */
    data class VoucherSL(val voucherSLFragment: Fragment) : HomeSection()
}
