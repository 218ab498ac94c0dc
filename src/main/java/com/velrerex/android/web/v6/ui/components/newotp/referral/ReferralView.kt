/*
 * A FrameLayout that inflates the referral layout into itself, shows or hides itself from a
 * ReferralUiModel, and passes the typed referral code to a registered Callbacks when the redeem
 * view is clicked. The redeem click listener is wired during construction. bindUiModel stores the
 * model and hands it to applyUiModel, which sets visibility and fills the title, description and
 * code fields only when the model is VISIBLE. The firstBind flag becomes false after the first
 * bind, so later binds go through hideReferral before the new model is applied.
 */
package com.velrerex.android.web.v6.ui.components.newotp.referral

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velrerex.android.web.R
import gh.ReferralBinding
import viewextensions.visibleOrGone

class ReferralView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), View.OnClickListener {

    enum class Visibility(private val type: String) {
        VISIBLE("VISIBLE"),
        HIDDEN("HIDDEN")
    }

    interface Callbacks {
        fun onReferralSubmit(referralCode: String)
    }

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this view's child; it is
     * declared before the init block, so initViews can already reach its views.
     */
    private val binding = ReferralBinding.inflate(LayoutInflater.from(context), this, true)
    var viewCache = mutableMapOf<Int, View>()
    var attributeSet = attributeSet
    private var callbacks: Callbacks? = null
    private var viewModel: ReferralUiModel? = null
    private var firstBind = true

    init {
        initViews()
    }

    private fun applyUiModel(uiModel: ReferralUiModel) {
        // A HIDDEN model only sets visibility through visibleOrGone and leaves the text fields
        // with whatever an earlier VISIBLE bind put there.
        val visible = uiModel.visibility == Visibility.VISIBLE
        setVisible(visible)
        if (visible) {
            setTitle(uiModel.title)
            setDescription(uiModel.description)
            setReferralCode(uiModel.referralCode)
        }

        firstBind = false
    }

    private fun hideReferral() {
        firstBind = false
        setVisible(false)
    }

    fun bindUiModel(uiModel: ReferralUiModel) {
        viewModel = uiModel
        // On every bind after the first, hide the view before applying the new model
        if (!firstBind) {
            hideReferral()
        }

        applyUiModel(uiModel)
    }

    override fun onClick(view: View?) {
        // Dispatches on view id; any other id, or a null view, does nothing.
        when (view?.id) {
            R.id.Tv_redeem -> submitReferralCode()
        }
    }

    private fun bindClickListeners() = with(binding) {
        TvRedeem.setOnClickListener(this@ReferralView)
    }

    private fun initViews() {
        bindClickListeners()
    }

    private fun submitReferralCode() {
        // Reads the field's current text, so the callback gets what the user typed, not
        // necessarily the model's referralCode; with no callbacks set, the click has no effect.
        callbacks?.onReferralSubmit(binding.referralCode.text.toString())
    }

    private fun setVisible(visible: Boolean) = visibleOrGone(visible)
    private fun setDescription(description: String) =
        binding.description.run { setText(description) }

    private fun setReferralCode(referralCode: String?) =
        binding.referralCode.run { setText(referralCode) }

    private fun setTitle(title: String) = binding.title.run { setText(title) }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }
}
