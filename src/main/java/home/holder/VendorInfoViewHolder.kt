/*
 * Fills the store header with the vendor's offer banner, delivery fee, delivery time, minimum
 * order value, name and logo. bind first sets or hides the offer card. It then wraps the section's
 * data and callbacks into a VendorResult for bindResult, which picks one of three delivery fee
 * displays and passes the resolved vendor name to the toolbar callback. Each of the three fee
 * binders shows exactly one of the range holder, the single fee text and the free delivery holder,
 * and sets the label's text and color. This matters because a recycled holder may still show
 * another mode.
 */
package home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.coreui.infocards.HsInfoCard
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.net.Offer
import app.ui.binding2.HomeHeaderContentBinding
import checkout.replacement.BasketDeliveryInfo
import checkout.replacement.DeliveryFee
import app.dps.cart.DpsCartCalculator
import app.formatting.PriceFormatter
import home.HomeSection
import app.ui.helpers.setTextColorRes
import app.ixsavia.ui.SyneTorFeatures
import app.ixsavia.ui.SyneTorParamsMapper
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage
import app.ui.helpers.setStrikeThrough

class VendorInfoViewHolder(
    private val binding: HomeHeaderContentBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(infoHolder: HomeSection.InfoHolder) {
        bindOffer(infoHolder.viewData.autoApplyOffer)
        bindResult(
            VendorResult(
            infoHolder.viewData.vendor,
            infoHolder.viewData.basketDeliveryFeeDetails,
            infoHolder.viewData.hPlusMov,
            infoHolder.updateToolbar,
                infoHolder.onDpsInfoClick,
                infoHolder.onHPlusInfoClick
        )
        )

        loadImage(
            imageView = binding.quickMarketLogo,
            url = infoHolder.viewData.logoUrl,
            placeholder = R.drawable.ic_default_store_logo,
            size = ImageSize.MEDIUM
        )
    }

    /**
     * Free delivery wins whenever the subscription check passes, whatever the fee tiers. Otherwise
     * a single tier shows the vendor's flat fee, and several tiers show a from-to range with a
     * clickable info area.
     */
    private fun bindResult(vendorResult: VendorResult) {

        if (SyneTorFeatures.hasHsPlusSubscription()) {
            bindFreeDelivery(vendorResult.hPlusMov, vendorResult.onHPlusInfoClick)
        } else if (DpsCartCalculator.hasSingleTier(vendorResult.basketDeliveryFeeDetails.basketDeliveryFee)) {
            bindVendorDeliveryFee(vendorResult.vendor, vendorResult.basketDeliveryFeeDetails.hasRdfOffer)
        } else {
            bindDeliveryFee(vendorResult.basketDeliveryFeeDetails, vendorResult.onDpsInfoClick)
        }

        // The vendor's delivery time is passed through trimDeliveryRange before it is shown.
        binding.deliveryTime.text =
            SyneTorParamsMapper.instance.trimDeliveryRange(vendorResult.vendor.deliveryTime)

        binding.minimumOrder.text = PriceFormatter.formatPrice(vendorResult.vendor.minimumOrderValue)

        binding.quickMarketTitle.text = resolveVendorName(vendorResult.vendor)

        vendorResult.updateToolbar(resolveVendorName(vendorResult.vendor))
    }

    /**
     * Falls back to the quick market string when the vendor name is empty, so neither the title
     * nor the toolbar gets an empty name.
     */
    private fun resolveVendorName(vendor: Vendor): String =
        if (vendor.name.isNotEmpty()) {
            vendor.name
        } else {
            binding.root.resources.getString(R.string.quick_market)
        }


    /**
     * Shows the info card with the offer description when an offer exists and hides it when the
     * offer is null. Visibility is set on both paths, so a recycled holder drops a stale offer.
     */
    private fun bindOffer(offer: Offer?) {
        val infoCard: HsInfoCard = binding.headerPromotionView;
        if (offer != null) {
            val padding = binding.root.resources.getDimensionPixelSize(R.dimen.margin_medium)
            infoCard
                .setColors(R.color.hsAqua09, null)
                .setIcon(R.drawable.ic_offer_filled_aqua)
                .setTextColor(R.color.hsAqua120)
                .setText(offer.description)
            if (SyneTorParamsMapper.instance.isArabicSaudi) {
                infoCard.setContainerPadding(0, 0, padding, 0)
            } else {
                infoCard.setContainerPadding(0, 0, padding, 0)
            }
            // Clears the card's own left and right padding while keeping its top and bottom
            // padding, leaving only the container padding set above.
            infoCard.setPadding(0, infoCard.paddingTop, 0, infoCard.paddingBottom)

        }
        infoCard.setVisibility(if (offer != null) View.VISIBLE else View.GONE)
    }

    private fun bindDeliveryFee(
        basketDeliveryFeeDetails: BasketDeliveryInfo,
        onDpsInfoClick: (List<DeliveryFee>) -> Unit
    ) {
        binding.deliveryFeeRangeHolder.root.visibility = View.VISIBLE
        binding.deliveryFee.visibility = View.GONE
        binding.deliveryFeeHPlusHolder.root.visibility = View.GONE

        binding.deliveryFeeDesc.setTextColorRes(R.color.hsDarkMoka63)
        binding.deliveryFeeDesc.setText(R.string.appbar_store_info_label_delivery_fee_new)

        binding.deliveryFeeRangeHolder.deliveryFeeRange.text =
            formatDeliveryFeeRange(basketDeliveryFeeDetails.basketDeliveryFee)

        binding.deliveryFeeRangeHolder.deliveryFeeRange.setStrikeThrough(basketDeliveryFeeDetails.hasRdfOffer)

        binding.dpsInfoClickArea.setOnClickListener {
            onDeliveryFeeClick(basketDeliveryFeeDetails, onDpsInfoClick,it)
        }
    }

    private fun onDeliveryFeeClick(
        basketDeliveryFeeDetails: BasketDeliveryInfo,
        onDpsInfoClick: (List<DeliveryFee>) -> Unit,
        view: View
    ) {
        // Taps do nothing while hasRdfOffer is true; otherwise the full tier list goes to the
        // callback.
        if (basketDeliveryFeeDetails.hasRdfOffer) {
            return
        }
        onDpsInfoClick(basketDeliveryFeeDetails.basketDeliveryFee)
    }

    private fun bindVendorDeliveryFee(vendor: Vendor, hasRdfOffer: Boolean) {
        binding.deliveryFeeRangeHolder.root.visibility = View.GONE
        binding.deliveryFee.visibility = View.VISIBLE
        binding.deliveryFeeHPlusHolder.root.visibility = View.GONE

        // The flat fee is struck through when hasRdfOffer is true and shown plainly otherwise.
        binding.deliveryFee.setStrikeThrough(hasRdfOffer)

        binding.deliveryFeeDesc.setTextColorRes(R.color.hsDarkMoka63)
        binding.deliveryFeeDesc.setText(R.string.appbar_store_info_label_delivery_fee_new)

        binding.deliveryFee.text = PriceFormatter.formatPrice(vendor.deliveryFee)
    }

    private fun bindFreeDelivery(hPlusMov: Float, onHPlusInfoClick: (Float) -> Unit) {
        binding.deliveryFeeRangeHolder.root.visibility = View.GONE
        binding.deliveryFee.visibility = View.GONE
        binding.deliveryFeeHPlusHolder.root.visibility = View.VISIBLE

        binding.deliveryFeeDesc.setTextColorRes(R.color.hsAqua120)
        binding.deliveryFeeDesc.setText(R.string.appbar_store_info_label_free_delivery)

        // The threshold handed to the callback is captured at bind time, so a later bind with
        // another value installs a new listener.
        binding.hPlusInfoClickArea.setOnClickListener {
            onFreeDeliveryInfoClick(onHPlusInfoClick, hPlusMov, it)
        }
    }

    private fun onFreeDeliveryInfoClick(
        onHPlusInfoClick: (Float) -> Unit,
        hPlusMov: Float,
        view: View
    ) {
        onHPlusInfoClick(hPlusMov)

    }

    /**
     * Builds the range from the first and last tiers only, so the list must not be empty, or
     * first() throws NoSuchElementException. With tiers 1.50, 2.50 and 3.50, the left-to-right
     * string gets 1.50 formatted by formatAmount and 3.50 formatted by formatPrice. The middle
     * tier is not used.
     */
    private fun formatDeliveryFeeRange(basketDeliveryFee: List<DeliveryFee>): String {
        // Right-to-left layouts pass the range as (to, from)
        return if (SyneTorParamsMapper.instance.isArabicSaudi) {
            binding.root.resources.getString(
                R.string.delivery_fee_range,
                basketDeliveryFee.last().totalDeliveryFee?.let {
                    PriceFormatter.formatAmount(it)
                },
                basketDeliveryFee.first().totalDeliveryFee?.let {
                    PriceFormatter.formatPrice(it)
                }
            )
        } else {
            binding.root.resources.getString(
                R.string.delivery_fee_range,
                basketDeliveryFee.first().totalDeliveryFee?.let {
                    PriceFormatter.formatAmount(it)
                },
                basketDeliveryFee.last().totalDeliveryFee?.let {
                    PriceFormatter.formatPrice(it)
                }
            )
        }

    }


    /**
     * Groups the section's vendor data and callbacks so that bindResult takes a single argument.
     */
    private data class VendorResult(
        val vendor: Vendor,
        val basketDeliveryFeeDetails: BasketDeliveryInfo,
        val hPlusMov: Float,
        val updateToolbar: (String) -> Unit,
        val onDpsInfoClick: (List<DeliveryFee>) -> Unit,
        val onHPlusInfoClick: (Float) -> Unit,
    )
}
