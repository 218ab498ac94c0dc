/*
 * Shows one order as a collapsed card with the restaurant name, the order id prefixed with "#",
 * the logo, an optional modification note and an optional PDF download badge. It also holds
 * section content that the model's manager attaches into the card's container. Clicks and load
 * results leave the view only through Callbacks, which setCallbacks provides. XML attributes, read
 * once at construction, decide whether the arrow shows and whether tapping the card is wired. bind
 * and render both end in bindUiModel, which clears summaryLoaded, so after the first bind every
 * later bind runs resetState first.
 */
package com.velrerex.android.web.v6.ui.components.newotp.summary.collapsed

import androidx.lifecycle.Lifecycle
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.databinding.OrderCardBinding
import app.di7.TorlaVioInfo
import app.factory.OrderStatus
import app.order.model.OrderSectionState
import app.ui.util.ImageLoader
import com.velrerex.android.web.R

// The order card's views under the names this view gives them
private val OrderCardBinding.restaurantLogo get() = thumbnail
private val OrderCardBinding.torlaVioInfoView get() = content
private val OrderCardBinding.infoMessageView get() = container
private val OrderCardBinding.downloadOrderSummary get() = badge
private val OrderCardBinding.showExpandedSummary get() = arrow

class SummaryCellView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), View.OnClickListener {

    /**
     * Set by each bind or render; the icon click reads it, so a tap before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uiModel: TorlaVioInfo

    private val binding: OrderCardBinding = OrderCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var showExpandedSummary: Boolean = true
    private var showInfoButton: Boolean = true
    /**
     * Starts true and is only ever cleared, so the first bind skips resetState and every later one
     * runs it.
     */
    private var summaryLoaded = true
    /**
     * Holds the last load result from the attached section, not a user toggle.
     */
    private var summaryExpanded = false

    interface Callbacks {
        fun onExpandToggled(expanded: Boolean)
        fun onOrderDownloadRequested(orderId: Int, submit: Boolean)
        fun onOrderDetailsRequested(orderId: Int)
        fun onInfoMessageShown()
    }

    /**
     * Null until setCallbacks is called; events raised before that are dropped.
     */
    private var callbacks: Callbacks? = null

    init {
        applyStyledAttributes()
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    private fun setClickListeners() {
        binding.icon.setOnClickListener(this)
        // Checked once during construction, so a card without the info button never reports expand
        // clicks.
        if (showInfoButton) {
            binding.card.setOnClickListener(this)
        }
    }

    private fun applyStyledAttributes() {
        // Only XML inflation supplies attributes; views built in code keep both defaults of true.
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SummaryCellView)
            // Indices into the SummaryCellView styleable attributes
            showExpandedSummary = typedArray.getBoolean(R.styleable.SummaryCellView_summaryExpandedVisible, true)
            showInfoButton = typedArray.getBoolean(R.styleable.SummaryCellView_infoButtonVisible, true)
            typedArray.recycle()
        }
        setExpandedSummaryVisible(showExpandedSummary)
        setClickListeners()
    }

    /** Shows the order's summary cell; its section content is attached through [manager]. */
    fun render(uiModel: TorlaVioInfo, manager: FragmentManager, lifecycle: Lifecycle) =
        bindUiModel(uiModel, manager, lifecycle)

    private fun bindUiModel(uiModel: TorlaVioInfo, manager: FragmentManager, lifecycle: Lifecycle) {
        this.uiModel = uiModel
        setRestaurantName(uiModel.restaurantName)
        setOrderId(uiModel.orderId.toString())
        loadRestaurantLogo(
            uiModel.restaurantImageUrl.orEmpty(), binding.restaurantLogo,
            resources.getDimension(R.dimen.otp_restaurant_image_width).toInt(),
            resources.getDimension(R.dimen.otp_restaurant_image_height).toInt()
        )
        summaryLoaded = false
        // Show info text for order modification if it exists
        binding.torlaVioInfoView.root.visibility = if (uiModel.showOrderModifiedInfoText != null) VISIBLE else GONE
        binding.torlaVioInfoView.infoText.setText(uiModel.showOrderModifiedInfoText)

        // The content is attached in collapsed state into the container view and tied to the given
        // lifecycle; each bind attaches it again.
        uiModel.torlaVioManager.attach(
            manager, binding.infoMessageView.id, OrderSectionState.COLLAPSED,
            object : OrderStatus {
                override fun onLoaded(didLoadSuccessfully: Boolean) {
                    // A failed load hides the container, clears the expanded flag and skips
                    // onInfoMessageShown.
                    setExpanded(didLoadSuccessfully)
                    binding.infoMessageView.visibility = if (didLoadSuccessfully) VISIBLE else GONE
                    if (didLoadSuccessfully) {
                        callbacks?.onInfoMessageShown()
                    }
                }
            },
            lifecycle
        )

        setDownloadButtonVisible(uiModel.orderSummaryPdfEnabled)
    }

    private fun setDownloadButtonVisible(visible: Boolean) {
        binding.downloadOrderSummary.visibility = if (visible) VISIBLE else GONE
        // The listener is set only when the badge is visible; hiding the badge leaves any earlier
        // listener on the GONE view.
        if (visible) {
            binding.downloadOrderSummary.setOnClickListener {
                onDownloadSummaryClicked()
            }
        }
    }

    private fun onDownloadSummaryClicked() {
        // This path always requests the download with submit set to false.
        callbacks?.onOrderDownloadRequested(uiModel.orderId, false)
    }

    private fun resetState() {
        summaryLoaded = false
        setRestaurantName("")
        binding.restaurantLogo.setImageResource(R.drawable.hs_square_placeholder)
        // Shows the arrow even if the summaryExpandedVisible attribute hid it.
        setExpandedSummaryVisible(true)
    }

    private fun setExpandedSummaryVisible(visible: Boolean) {
        binding.showExpandedSummary.visibility = if (visible) VISIBLE else GONE
    }

    fun bind(uiModel: TorlaVioInfo, fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        this.uiModel = uiModel
        if (!summaryLoaded) {
            resetState()
        }
        bindUiModel(uiModel, fragmentManager, lifecycle)
    }

    override fun onClick(v: View?) {
        // Clicks from any other view id are ignored.
        when (v?.id) {
            R.id.card -> {
                onExpandClicked()
            }

            R.id.icon -> {
                onOrderDetailsClicked()
            }
        }
    }

    private fun onOrderDetailsClicked() {
        callbacks?.onOrderDetailsRequested(uiModel.orderId)
    }

    private fun onExpandClicked() {
        // Reports the current flag and leaves the receiver to decide the new state; only a section
        // load changes the flag.
        callbacks?.onExpandToggled(summaryExpanded)
    }

    private fun setExpanded(expanded: Boolean) {
        this.summaryExpanded = expanded
    }

    private fun setOrderId(orderId: String) {
        // For example, order id 1234 is shown as "#1234".
        binding.title.text = "#$orderId"
    }

    private fun setRestaurantName(text: String) {
        binding.subtitle.text = text
    }

    private fun loadRestaurantLogo(logoUrl: String, logoView: ImageView, logoSize: Int, radius: Int) {
        ImageLoader.getInstance().loadSized(context, logoUrl, logoView, logoSize, radius)
    }
}
