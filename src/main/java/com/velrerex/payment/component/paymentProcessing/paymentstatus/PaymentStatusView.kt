/*
 * Shows a payment's status as an animated panel with an optional dimmed background, driven by
 * PaymentStatusUiModel values passed to render. The first render stores the model and animates the
 * panel in; later renders go through transitionTo, which either rebinds in place (processing to
 * processing) or hides, rebinds and shows again. When the shown model is success or failure,
 * further chained hide and show animations follow and finish by notifying Callbacks. The uiModel
 * field and the four Animation objects are shared across all these chains, and each run replaces
 * the listener on the shared animation. Button clicks are forwarded to Callbacks.
 */
package com.velrerex.payment.component.paymentProcessing.paymentstatus

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.velrerex.payment.R
import app.payment.binding.PaymentStatusViewBinding as PaymentStatusBinding
import header2.PerformanceHeader
import paymentinfo.PaymentInfo
import app.payment.popup.showTabbyInfoPopup

class PaymentStatusView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle), View.OnClickListener {

    // Used as the duration of all four animations and as the start offset of the hide and
    // fade-out, so a hide ends 1000 ms after it is started.
    private val animationDuration: Long = 500
    // Read by most rendering paths, which assume render has run at least once; render uses
    // isInitialized to tell the first call from later ones.
    private lateinit var uiModel: PaymentStatusUiModel

    // Holds the constructor's attribute set so initView can read the styled attributes from it.
    var attributeSet: AttributeSet? = null

    var callbacks: Callbacks? = null
    // Inflated and attached to this view during construction; it is declared before the init
    // block, so it already exists when initView runs.
    val binding: PaymentStatusBinding = PaymentStatusBinding.inflate(LayoutInflater.from(context), this, true)
    // Set by loadAnimations during init; one instance per kind is reused, so each new run replaces
    // the listener set by the previous run.
    private lateinit var bottomUpAnimation: Animation
    private lateinit var bottomDownAnimation: Animation
    private lateinit var fadeOutAnimation: Animation
    private lateinit var fadeInAnimation: Animation
    // Stays true unless the psv_show_dim_background attribute sets it otherwise; it gates the dim
    // background fades.
    private var showDimBackground: Boolean = true

    // PROCESSING and PROCESSING_DELAY both count as processing, and FAILED and FAILED_EXPANDED
    // both count as failed, per the extension functions at the end of the file.
    enum class PaymentStatus(private val value: String) {
        PROCESSING("processing"),
        PROCESSING_DELAY("processing_delay"),
        FAILED("failed"), FAILED_EXPANDED("failed_expanded"), SUCCESS("success"), NONE("none")
    }

    // Stores the attribute set first, because initView reads the field rather than the constructor
    // parameter.
    init {
        this.attributeSet = attributeSet
        this.initView()
    }

    fun setContainerVisible(visible: Boolean) {
        if (visible)
            binding.paymentStatusViewContainer.visibility = View.VISIBLE
        else
            binding.paymentStatusViewContainer.visibility = View.GONE
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible)
            binding.progressBar.visibility = View.VISIBLE
        else
            binding.progressBar.visibility = View.GONE
    }

    // While active, the Tabby button cannot be clicked, so it ignores taps over its placeholder.
    fun setShimmerActive(active: Boolean) {
        if (active) {
            binding.tabbyButtonShimmer.startShimmer()
            binding.tabbyBannerShimmer.startShimmer()
            binding.tabbyButton.root.isClickable = false
        } else {
            binding.tabbyButtonShimmer.stopShimmer()
            binding.tabbyBannerShimmer.stopShimmer()
            binding.tabbyButton.root.isClickable = true
        }
    }

    // Only the first call animates the panel in from scratch; for example a first PROCESSING model
    // slides in, and a later SUCCESS model takes the non-animated branch, which still runs the
    // hide and show sequence.
    fun render(uiModel: PaymentStatusUiModel) {
        if (this::uiModel.isInitialized) {
            transitionTo(animated = false, newUiModel = uiModel)
        } else {
            setUiModel(uiModel)
            transitionTo(animated = true, newUiModel = uiModel)
        }
    }

    // For NONE the panel is only hidden and the stored model is not replaced, so the previous
    // state stays in uiModel.
    private fun transitionTo(animated: Boolean, newUiModel: PaymentStatusUiModel) {
        if (newUiModel.state == PaymentStatus.NONE) {
            runHideAnimation()
            return
        }

        // On this path render has already stored newUiModel, so the field and the parameter are
        // the same model.
        if (animated) {
            bindUiModel(uiModel)
            // Once the slide-in ends, a success or failure state moves on to its own follow-up
            // sequence; a processing state stays on screen.
            runShowAnimation(AnimationListenerAdapter(
                binding.paymentStatusViewContainer, object : AnimationEndCallback {
                override fun run() {
                    if (uiModel.isSuccess()) {
                        showSuccess(uiModel)
                    } else if (uiModel.isFailed()) {
                        showFailed(uiModel)
                    }
                }
            }))
            return
        }

        // Processing to processing only rebinds the content without hiding the container
        if (uiModel.isProcessing() && newUiModel.isProcessing()) {
            setUiModel(newUiModel)
            bindUiModel(newUiModel)
            setContainerVisible(visible = true)
            return
        }

        // Stores the new model first, slides the old content out, rebinds while hidden, then slides in.
        setUiModel(newUiModel)
        // It chains into the success or failure sequence once the slide-in ends.
        val onAnimationEndListener = AnimationListenerAdapter(
            binding.paymentStatusViewContainer, object : AnimationEndCallback {
            // The callback reads the uiModel field, so if another render stores a newer model
            // before the hide ends, that newer model decides the follow-up.
            override fun run() {
                setUiModel(newUiModel)
                bindUiModel(newUiModel)
                runShowAnimation(
                    AnimationListenerAdapter(binding.paymentStatusViewContainer, object :
                        AnimationEndCallback {
                        override fun run() {
                            if (uiModel.isSuccess()) {
                                showSuccess(uiModel)
                            } else if (uiModel.isFailed()) {
                                showFailed(uiModel)
                            } else if (newUiModel.isNone()) {
                                runHideAnimation(AnimationListenerAdapter(binding.paymentStatusViewContainer, null))
                            }
                        }
                    }))
            }

        })
        // With the start offset, the old content stays visible for 500 ms before sliding out.
        runHideAnimation(onAnimationEndListener)
    }

    // Hides the failure panel, then rebinds a copy in FAILED_EXPANDED state with the same gateway
    // message so the expanded content appears, slides it back in, and only then reports
    // onPaymentFailedAnimationEnd.
    private fun showFailedAnimated(uiModel: PaymentStatusUiModel) {
        val onAnimationEndListener = AnimationListenerAdapter(
            binding.paymentStatusViewContainer, object : AnimationEndCallback {
            override fun run() {
                val expandedFailure = PaymentStatusUiModel.copyWithState(uiModel, PaymentStatus.FAILED_EXPANDED, uiModel.gatewayMessage)
                setUiModel(expandedFailure)
                bindUiModel(expandedFailure)
                runShowAnimation(
                    AnimationListenerAdapter(binding.paymentStatusViewContainer, object :
                        AnimationEndCallback {
                        override fun run() {
                            callbacks?.onPaymentFailedAnimationEnd()
                        }
                    }))
            }

        })
        runHideAnimation(onAnimationEndListener)
    }

    private fun showFailed(uiModel: PaymentStatusUiModel) {
        showFailedAnimated(uiModel)
    }

    // Hides the success panel before notifying, so the callback fires about 1000 ms after this
    // starts.
    private fun showSuccess(uiModel: PaymentStatusUiModel) {
        val onAnimationEndListener = AnimationListenerAdapter(
            binding.paymentStatusViewContainer, object : AnimationEndCallback {
            override fun run() {
                callbacks?.onPaymentSuccessAnimationEnd()
            }
        })
        runHideAnimation(onAnimationEndListener)
    }

    private fun setUiModel(uiModel: PaymentStatusUiModel) {
        this.uiModel = uiModel
    }

    // A null listener clears any listener left on the shared animation, so an earlier chain's end
    // callback does not fire again.
    private fun runHideAnimation(listener: AnimationListenerAdapter? = null) {
        bottomDownAnimation.setAnimationListener(listener)
        binding.paymentStatusViewContainer.startAnimation(bottomDownAnimation)
        if (showDimBackground) {
            binding.dimBackground.startAnimation(fadeOutAnimation)
        }
    }

    // The adapter makes the container visible when the slide-in starts, even if it was hidden
    // before.
    private fun runShowAnimation(listener: AnimationListenerAdapter) {
        bottomUpAnimation.setAnimationListener(listener)
        binding.paymentStatusViewContainer.startAnimation(bottomUpAnimation)
        if (showDimBackground) {
            binding.dimBackground.startAnimation(fadeInAnimation)
        }
    }

    // Common texts and buttons are bound for every state, while the subtitle, payment info, cell
    // info, summary and Tabby views are shown only for FAILED_EXPANDED.
    private fun bindUiModel(uiModel: PaymentStatusUiModel) {
        binding.also {
            it.cardImage.setImageResource(uiModel.imageResourceId)
            it.paymentStatusTitle.text = uiModel.title
            it.paymentStatusDescription.text = uiModel.description
            setChangePaymentMethodButton(uiModel)
            setCancelButton(uiModel)
            it.btnCancel.visibility = if (uiModel.showCancelButton) View.VISIBLE else View.GONE

            val isFailedExpanded = uiModel.state == PaymentStatus.FAILED_EXPANDED
            if (isFailedExpanded) {
                setSubtitle(uiModel.subTitle)
                setPaymentInfoIfAvailable(uiModel.paymentInfo)
                setPaymentCellInfoIfAvailable(uiModel.paymentCellInfo)
                it.summary.bind(uiModel.summary)
                // Adds the spacing only when the subtitle is hidden, so the summary always has one
                // gap above it.
                it.exclusiveSummarySpacing.visibility = if (it.subTitle.isVisible) View.GONE else View.VISIBLE
            }

            // Tabby shows only when the model asks for it and the failure is expanded; any other
            // state hides it.
            it.tabbyGroup.visibility = if (uiModel.showTabby && isFailedExpanded) View.VISIBLE else View.GONE

            it.summaryGroup.visibility = if (isFailedExpanded) View.VISIBLE else View.GONE

            // Re-enables the Tabby button after a click has disabled it.
            binding.tabbyButton.root.isEnabled = true
        }
    }

    private fun loadAnimations() {
        // Show and fade-in start at once, while hide and fade-out wait 500 ms and then run for 500
        // ms.
        bottomUpAnimation = AnimationUtils.loadAnimation(context, R.anim.payment_processing_show).apply {
            duration = animationDuration
        }
        bottomDownAnimation = AnimationUtils.loadAnimation(context, R.anim.payment_processing_hide).apply {
            duration = animationDuration
            startOffset = animationDuration
        }
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.payment_status_fade_out).apply {
            duration = animationDuration
            startOffset = animationDuration
        }
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.payment_status_fade_in).apply {
            duration = animationDuration
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setClickListeners() {
        binding.apply {
            btnChangePayment.setOnClickListener(this@PaymentStatusView)
            btnCancel.setOnClickListener(this@PaymentStatusView)
            // Consume touches on the dimmed background so they don't reach the views behind it
            dimBackground.setOnTouchListener { _, _ -> true }

            tabbyButton.root.setOnClickListener {
                onTabbyButtonClick()
            }
            tabbyBanner.root.setOnClickListener {
                onTabbyBannerClick()
            }
        }
    }

    // Clicks are matched by view id; any other id is ignored.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnChangePayment -> callbacks?.onChangePaymentMethodClicked()
            R.id.btnCancel -> callbacks?.onCancelClicked()
        }
    }

    // An explicit text wins; otherwise the resource id is used, and if both are null the !!
    // throws.
    private fun setChangePaymentMethodButton(uiModel: PaymentStatusUiModel) {
        binding.btnChangePayment.text =
            uiModel.changePaymentMethodButtonText ?: resources.getString(uiModel.changePaymentMethodButtonTextRes!!)
    }

    private fun setCancelButton(uiModel: PaymentStatusUiModel) {
        binding.btnCancel.text =
            uiModel.cancelButtonText ?: resources.getString(uiModel.cancelButtonTextRes!!)
    }

    // A null value hides the cell view without clearing what was bound to it earlier.
    private fun setPaymentCellInfoIfAvailable(paymentCellInfo: PerformanceHeader?) {
        paymentCellInfo?.let {
            binding.paymentCellView.bind(it)
        }
        binding.paymentCellView.visibility = if (paymentCellInfo == null) View.GONE else View.VISIBLE
    }

    // Opens the popup only when the context is a FragmentActivity; otherwise the tap does nothing.
    private fun onTabbyBannerClick() {
        (context as? FragmentActivity)?.also {
            it.showTabbyInfoPopup()
        }
    }

    // Disabling after notifying means further taps are ignored until the next bindUiModel enables
    // the button again.
    private fun onTabbyButtonClick() {
        callbacks?.onTabbyButtonClicked()
        binding.tabbyButton.root.isEnabled = false
    }

    // A null value hides the payment info view and leaves its earlier content in place.
    private fun setPaymentInfoIfAvailable(paymentInfo: PaymentInfo?) {
        paymentInfo?.also {
            binding.paymentStatusPaymentInfo.render(it)
        }
        binding.paymentStatusPaymentInfo.visibility = if (paymentInfo == null) View.GONE else View.VISIBLE
    }

    // A null subtitle hides the view and also clears its text.
    private fun setSubtitle(subtitle: String?) {
        binding.subTitle.also {
            it.visibility = if (subtitle == null) View.GONE else View.VISIBLE
            it.text = subtitle
        }
    }

    // Without an attribute set the dim background keeps its layout visibility and
    // showDimBackground stays true; the typed array is recycled after reading.
    private fun initView() {
        attributeSet?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PaymentStatusView)
            showDimBackground = typedArray.getBoolean(R.styleable.PaymentStatusView_psv_show_dim_background, true)
            binding.dimBackground.visibility = if (showDimBackground) View.VISIBLE else View.GONE
            typedArray.recycle()
        }
        setClickListeners()
        loadAnimations()
    }

    fun hideTabby() {
        binding.tabbyButton.root.visibility = View.GONE
        binding.tabbyBanner.root.visibility = View.GONE
    }

    // The JvmName avoids a JVM signature clash with the setter generated for the public callbacks
    // property; Java callers see assignCallbacks.
    @JvmName("assignCallbacks")
    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    interface AnimationEndCallback {
        fun run()
    }

    // Makes the animated view visible as the animation starts and runs the optional callback when
    // it ends; with a null callback the end does nothing.
    class AnimationListenerAdapter(
        private val viewToAnimate: View,
        private val animationEndCallbacks: AnimationEndCallback?
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {
            viewToAnimate.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            animationEndCallbacks?.run()
        }
    }

    // onTabbyButtonClicked has an empty default body, so implementers need not override it.
    interface Callbacks {
        fun onChangePaymentMethodClicked()
        fun onCancelClicked()
        fun onPaymentFailedAnimationEnd()
        fun onPaymentSuccessAnimationEnd()
        fun onTabbyButtonClicked() {}
    }
}

/**
 * These state checks group the enum values that the transitions treat alike.
 */
private fun PaymentStatusUiModel.isSuccess() = this.state == PaymentStatusView.PaymentStatus.SUCCESS

private fun PaymentStatusUiModel.isFailed() = this.state == PaymentStatusView.PaymentStatus.FAILED || this.state == PaymentStatusView.PaymentStatus.FAILED_EXPANDED

private fun PaymentStatusUiModel.isNone() = this.state == PaymentStatusView.PaymentStatus.NONE

private fun PaymentStatusUiModel.isProcessing() = this.state == PaymentStatusView.PaymentStatus.PROCESSING || this.state == PaymentStatusView.PaymentStatus.PROCESSING_DELAY
