/*
 * Builds the pickup checkout screen from a DalleviaCheckoutBinding and keeps it in sync with
 * CheckoutViewModel. createView must run before anything else: it inflates the binding, sets up
 * static views and click handlers in bindViews, then registers LiveData observers in
 * observeViewModel, all tied to lifecycleOwner. User actions flow back to the view model: removing
 * an item, submitting, and changing payment. The choice between the item list and the single-item
 * layout is made once, when the object is built.
 */
package feature.checkout.pickup

import app.ui.orderitems.OrderItemsAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.checkout.CheckoutViewModel
import app.dallevia.featureconfig.FeatureConfig
import app.dallevia.terms.bindTerms
import app.viewbinding.DalleviaCheckoutBinding
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import ui.decoration.ListDividerDecoration

class CheckoutViewBinder(private val viewModel: CheckoutViewModel,
                         private val lifecycleOwner: LifecycleOwner,
                         private val dalleviaFeatureConfig: FeatureConfig) {

    /**
     * Forwards the adapter's removal position to the view model; the refreshed list arrives later
     * through orderItemEvent rather than being changed here.
     */
    private val itemCountListener = object : OrderItemsAdapter.OnItemCountChangedListener {
        override fun onRemoveItem(position: Int) {
            viewModel.removeItem(position)
        }

    }

    /**
     * Assigned only in createView, so touching any view or calling getStringRes before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DalleviaCheckoutBinding

    /**
     * Must stay below itemCountListener, since properties initialize in declaration order and the
     * listener would otherwise still be null when passed in.
     */
    private val itemsAdapter = OrderItemsAdapter(itemCountListener)

    /**
     * Read once when this object is built. A later change to viewModel.getDeliveryType() does not
     * switch between the list and single-item layouts.
     */
    private val isStoreDelivery = viewModel.getDeliveryType() == DalleviaDeliveryType.STORE_DELIVERY

    private fun bindViews() {
        setupItems()

        binding.estimatedCost.name.setText(R.string.dallevia_checkout_estimated_cost)
        binding.deliveryFee.name.setText(R.string.dallevia_checkout_delivery_fee)

        binding.placeOrder.setOnClickListener {
            viewModel.onSubmitClicked()
        }

        binding.paymentOption.setOnChangeClickListener {
            viewModel.goBackToCart()
        }

        // Set once from the feature flag at bind time; a later flag change is not picked up by
        // this view.
        binding.estimatedDeliveryTimePanel.visibility = if (dalleviaFeatureConfig.featureFlags.isDalleviaShowEdtOnCheckout) VISIBLE else GONE
    }

    private fun setupItems() {
        // Store deliveries, or orders without terms, list every item; otherwise only the first item is shown.
        if (isStoreDelivery || !viewModel.isTermsEnabled) {
            binding.singleItem.root.visibility = GONE
            binding.listOfItems.cartItems.adapter = itemsAdapter
            binding.listOfItems.cartItems.addItemDecoration(ListDividerDecoration(binding.root.context))

            viewModel.orderItemEvent.observe(lifecycleOwner, Observer {
                itemsAdapter.setItems(it)
            })
        } else {
            binding.listOfItems.root.visibility = GONE

            viewModel.orderItemEvent.observe(lifecycleOwner, Observer {
                // first() throws on an empty list, so this layout expects every emitted order to
                // hold at least one item.
                binding.singleItem.itemContent.text = it.first().text
            })
        }
    }

    private fun observeViewModel() {
        viewModel.isSubmitting.observe(lifecycleOwner, Observer {
            binding.progressBar.root.visibility = if (it) VISIBLE else GONE
        })

        viewModel.getEstimatedCost().observe(lifecycleOwner, Observer {
            // A null cost hides the row and leaves the previous price and currency text in place.
            binding.estimatedCost.root.visibility = if (it != null) VISIBLE else GONE
            if (it != null) {
                binding.estimatedCost.price.text = it.first
                binding.estimatedCost.currency.text = it.second
            }
        })

        viewModel.deliveryFee.observe(lifecycleOwner, Observer {
            binding.deliveryFee.price.text = it.first
            binding.deliveryFee.currency.text = it.second
        })

        viewModel.getTerms().observe(lifecycleOwner, Observer {
            if (it == null) {
                binding.termsLabel.visibility = GONE
            } else {
                bindTerms(binding.termsLabel, it)
                binding.termsLabel.visibility = VISIBLE
            }
        })

        viewModel.pickupTitle.observe(lifecycleOwner, Observer {
            // Produces text like "<pick up label>: <title>" using the localized label from
            // resources.
            binding.pickUpInfo.text = String.format(
                    "%s: %s",
                    getStringRes(R.string.dallevia_checkout_pick_up),
                    it
            )
        })

        viewModel.getPaymentMethod().observe(lifecycleOwner, Observer {
            // A null description falls back to a localized placeholder, giving for example "<drop
            // off label>: <first value> - (<placeholder>)".
            val dropOffDescription = it.second
                    ?: getStringRes(R.string.dallevia_checkout_drop_off_no_description)
            val dropOffInfo = String.format(
                    "%s: %s - (%s)",
                    getStringRes(R.string.dallevia_checkout_drop_off), it.first,
                    dropOffDescription
            )
            binding.dropOffInfo.text = dropOffInfo
        })
        viewModel.getSelectedPaymentOption().observe(lifecycleOwner, Observer {
            binding.paymentOption.setOption(it)
        })
    }

    /**
     * Resolves through the binding's context, so it only works once createView has assigned the
     * binding.
     */
    private fun getStringRes(@StringRes stringResId:Int ): String {
        return binding.root.context.getString(stringResId)
    }

    fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the caller adds the returned root to the container itself.
        binding = DalleviaCheckoutBinding.inflate(layoutInflater, container, false)
        bindViews()
        observeViewModel()
        return binding.root
    }
}
