/*
 * Shows an order summary cell with a title, a subtitle and an optional logo, inflated from its own
 * layout. XML attributes are read once in init and decide whether the expand button shows and
 * whether the card takes clicks. bind stores the summary and fills the views. After the first
 * bind, each later bind first resets to the placeholder. Clicks arrive through onClick and are
 * routed by view id; the callbacks hook accepts a listener but keeps nothing.
 */
package com.velrerex.payment.component.paymentProcessing.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velrerex.payment.R
import app.payment.binding.PaymentStatusCellBinding
import app.ui.util.ImageLoader
import ordersummary.OrderSummary
import app.ui.helpers.setVisibleOrGone
class StatusCellView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), View.OnClickListener {

    interface StatusCellCallbacks
    private val binding = PaymentStatusCellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Initializers and init run in declaration order, so this field and the binding are set before
     * readAttributes runs. Moving init above the flag fields would let their true defaults
     * overwrite the values read from XML.
     */
    var attributeSet: AttributeSet? = attributeSet
    private var showExpandButton = true
    private var clickable = true
    // Cleared after the first bind; later binds reset the view to the placeholder first.
    private var initialized = true
    private var uiModel: OrderSummary? = null

    init {
        readAttributes()
    }

    private fun bindClickListeners() {
        binding.copyPaymentId.setOnClickListener(this)
        // The payment id copy button always gets the listener; the card only gets it when the
        // clickable attribute is true or absent.
        if (clickable) {
            binding.cardView.setOnClickListener(this)
        }
    }

    /**
     * Both attributes default to true when absent or when no AttributeSet is given. The typed
     * array is recycled right after reading, as Android requires.
     */
    private fun readAttributes() {
        if (attributeSet != null) {
            val styledAttributes =
                context.obtainStyledAttributes(attributeSet, R.styleable.StatusCellView)
            showExpandButton = styledAttributes.getBoolean(R.styleable.StatusCellView_show_expand_button, true)
            clickable = styledAttributes.getBoolean(R.styleable.StatusCellView_clickable, true)
            styledAttributes.recycle()
        }

        setExpandButtonVisible(showExpandButton)
        bindClickListeners()
    }

    private fun onRootClick() {
    }

    /**
     * The logo dimensions come back from getDimension as float pixels and are truncated to Int
     * before the image is requested.
     */
    private fun bindUiModel(uiModel: OrderSummary) {
        setStatusTitle(uiModel.title)
        setStatusSubtitle(uiModel.subtitle)
        // A null logo hides the image. A non-null one is shown and loaded.
        if (uiModel.logo == null) {
            binding.statusLogo.setVisibleOrGone(false)
        } else {
            binding.statusLogo.setVisibleOrGone(true)
            loadLogo(
                uiModel.logo,
                binding.statusLogo,
                resources.getDimension(R.dimen.payment_status_image_width).toInt(),
                resources.getDimension(R.dimen.payment_status_image_height).toInt()
            )
        }
        initialized = false
    }

    /**
     * The title and logo image are reset, but the subtitle is left alone; the bindUiModel call
     * that follows in bind overwrites it anyway.
     */
    private fun showPlaceholder() {
        initialized = false
        setStatusTitle("")
        binding.statusLogo.setImageResource(R.drawable.hs_square_placeholder)
        setExpandButtonVisible(showExpandButton)
    }

    fun bind(uiModel: OrderSummary) {
        this.uiModel = uiModel
        // On a rebind with a null logo, the placeholder image is set but stays hidden, because
        // bindUiModel then hides the logo view.
        if (!initialized) {
            showPlaceholder()
        }
        bindUiModel(uiModel)
    }

    /**
     * Only a view whose id is rootContainer reaches onRootClick; any other id, or a null view,
     * falls through with no action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rootContainer -> {
                onRootClick()
            }
        }
    }

    /**
     * The image is requested at the given pixel size, so the loader can scale it to the status
     * image dimensions.
     */
    private fun loadLogo(url: String, view: ImageView, width: Int, height: Int){
        ImageLoader.getInstance().loadSized(context, url, view, width, height)
    }

    private fun setExpandButtonVisible(visible: Boolean) {
        binding.showExpandedSummary.setVisibleOrGone(visible)
    }

    private fun setStatusSubtitle(text: String?) {
        binding.statusSubtitle.text = text
    }

    private fun setStatusTitle(text: String?) {
        binding.statusTitle.text = text
    }

    fun setCallbacks(callbacks: StatusCellCallbacks) {

    }

}
