/*
 * One rating step showing a vendor image and message, a rating bar fed with rating options, and
 * continue, back and submit buttons. The init block reads isRiderStep to show or hide the delivery
 * buttons group. bind fills in the content and then attaches the button listeners. These listeners
 * pass the feedback id and the current rating value to the callbacks held by RatingButtonsHolder.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.feedback.ui.RatingButtonsHolder
import app.ui.binding.RateStepBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R
import home.campaign.ImageLoaderProvider
import feedback.UiServiceFeedbackV3

class RateStepView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = RateStepBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.RateStepView
        )
        val isRiderStep = typedArray.getBoolean(R.styleable.RateStepView_isRiderStep, false)
        typedArray.recycle()
        setDeliveryButtonsVisible(isRiderStep)
    }

    /**
     * The feedback id and the rating are read when a button is tapped, not when bind runs, so each
     * tap sends the rating bar's value at that moment. A null serviceFeedback or id at tap time
     * throws.
     */
    private fun bindListeners(
        ratingBottomSheetCallback: RatingButtonsHolder,
        uiServiceFeedbackV3: UiServiceFeedbackV3
    ) {
        binding.continueButton.setOnClickListener {
            ratingBottomSheetCallback.ratingButtonsCallbacks.onRatingSubmitted(
                uiServiceFeedbackV3.serviceFeedback?.id!!,
                binding.vendorRatingBar.getRatingValue()
            )
        }

        // Back sends no id or rating and only reports that the rating was cleared.
        binding.backButton.setOnClickListener {
            ratingBottomSheetCallback.ratingButtonsCallbacks.onRatingCleared()
        }

        binding.submitButton.setOnClickListener {
            ratingBottomSheetCallback.ratingButtonsCallbacks.onRatingChanged(
                uiServiceFeedbackV3.serviceFeedback?.id!!,
                binding.vendorRatingBar.getRatingValue()
            )
        }
    }

    private fun setStepImage(imageUrl: String?) {
        // The container is hidden for a null or empty URL, but the image loader is still called
        // with that value.
        binding.vendorLogoContainer.setVisibleOrGone(imageUrl.isNullOrEmpty().not())
        ImageLoaderProvider.getInstance().load(context, imageUrl).into(binding.vendorLogo)
    }

    fun bind(
        ratingBottomSheetCallback: RatingButtonsHolder,
        uiServiceFeedbackV3: UiServiceFeedbackV3
    ) {
        // Display message and image
        val serviceFeedbackV3 = uiServiceFeedbackV3.serviceFeedback
        setStepImage(serviceFeedbackV3?.imageUrl)
        binding.rateMessage.setText(serviceFeedbackV3?.message)

        // ratingOptions must be non-null when bind is called, otherwise this throws before the new
        // listeners are attached.
        val ratingOptions = uiServiceFeedbackV3.ratingOptions!!
        binding.vendorRatingBar.bindRatingOptions(
            ratingOptions, ratingBottomSheetCallback.onStarClick
        )

        // Listeners
        bindListeners(ratingBottomSheetCallback, uiServiceFeedbackV3)
    }

    private fun setDeliveryButtonsVisible(visible: Boolean) {
        binding.deliveryButtonsGroup.setVisibleOrGone(visible)
    }

    /**
     * Enables or disables the submit button rather than hiding it.
     */
    fun setFeedbackVisible(visible: Boolean) {
        binding.submitButton.setButtonEnabled(visible)
    }

    fun setContinueVisible(visible: Boolean) {
        binding.continueButton.setVisibleOrGone(visible)
    }
}
