/*
 * Shows the user's referral code screen and lets them share or copy it. onCreate injects
 * dependencies, inflates the layout, sets up the toolbar and a flag-dependent title image, then
 * observes the view model's share result before asking it to load the code. A success result fills
 * the HTML-rendered texts, the code's visibility, the share and copy handlers and the terms view;
 * an error shows a message and closes the screen. Injection must come before the first use of
 * viewModel, because its factory reads the injected viewModelFactory.
 */
package com.velrerex.referral.screens.getreferral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseSnackbarActivity
import app.base.ui.BaseSnackbarActivity.MessageType
import binding.ActivityReferralBinding
import com.velrerex.referral.R
import referral.di.getReferralInjector
import app.referral5.ReferralFeatureFlags
import javax.inject.Inject
import referral3.ReferralData
import common.result.Result2 as Result
import referral.vm.ShareViewModel

class ReferralActivity : BaseSnackbarActivity() {
    private lateinit var binding: ActivityReferralBinding

    @Inject
    lateinit var fwfHelper: ReferralFeatureFlags

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ShareViewModel by viewModels { ViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before observeState touches viewModel; otherwise the lateinit
        // viewModelFactory is read uninitialized and throws.
        getReferralInjector().injectReferralActivity(this)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        setTitleImage()

        observeState()

        // This is called on every onCreate, so it also fires when the activity is recreated, for
        // example after rotation.
        viewModel.trackCopy()

        viewModel.loadReferralCode()
    }

    private fun setupToolbar() {
        binding.toolbarLayout.toolbar.apply {
            title = getString(R.string.referral_screen_your_referral_code)
            navigationIcon =
                ContextCompat.getDrawable(this@ReferralActivity, R.drawable.ic_back_arrow)
            // The function reference adapts closeOnClick(View) to the toolbar's navigation click
            // listener.
            setNavigationOnClickListener(::closeOnClick)
        }
    }

    private fun setTitleImage() {
        // The flag is read once per onCreate; a change while the screen is open does not swap the
        // image.
        val drawableResId = if (fwfHelper.isRamadanReferralEnabled()) {
            R.drawable.fananees_title_image
        } else {
            R.drawable.referral_title_image
        }
        binding.titleImage.setImageResource(drawableResId)
    }

    private fun observeState() {
        viewModel.shareResult.observe(this) { result ->
            when (result) {
                is Result.Success -> bindDataTo(result.data)
                is Result.Error -> {
                    // Any error result closes the screen right after the message is shown.
                    showErrorMessage(binding.referralContainer)
                    finish()
                }
            }
        }
    }

    private fun closeOnClick(v: View) {
        finish()
    }

    private fun shareReferralCode(message: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message.replace("@", "\n @"))
            type = "text/plain"
        }
        viewModel.shareReferral(message)
        // A null title leaves the chooser with the system's default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun copyReferralCode(referralCode: String) {
        viewModel.trackReferral(referralCode)
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // The clip label, not its text, decides. A clip already labelled "VelreRex_Referral_Code"
        // is kept whatever code it holds, and any other clip is replaced.
        val hasPrimaryClip = (clipboard.hasPrimaryClip())
        if (hasPrimaryClip) {
            // Leave the clipboard untouched when it already holds a referral code
            if (clipboard.primaryClip?.description?.label != "VelreRex_Referral_Code") {
                val clip = ClipData.newPlainText("VelreRex_Referral_Code", referralCode)
                clipboard.setPrimaryClip(clip)
            }
        } else {
            val clip = ClipData.newPlainText("VelreRex_Referral_Code", referralCode)
            clipboard.setPrimaryClip(clip)
        }
        // The confirmation shows in every branch, including when the clipboard was left unchanged.
        showMessage(
            binding.referralContainer,
            getString(R.string.referral_code_copied_message),
            MessageType.Success
        )
    }

    /**
     * apply returns the binding, but the observer ignores the return value.
     */
    private fun bindDataTo(referralData: ReferralData): ActivityReferralBinding = binding.apply {
        totalEarningsText.text = referralData.displayReferrerTotalEarnings.toSpanned()
        potentialEarningsText.text = referralData.displayReferrerPotentialEarnings.toSpanned()
        successfulInvitesText.text = referralData.displayReferrerTotalSuccessfulInvites.toSpanned()
        titleText.text = referralData.title.toSpanned()
        descriptionText.text = referralData.description.toSpanned()
        feesCountText.text = referralData.displayReferrerFeesCount.toSpanned()
        amountText.text = referralData.displayReferrerAmount.toSpanned()
        eligibilityText.text = referralData.displayReferrerEligibilityLimit.toSpanned()

        // Both conditions are needed. For example, eligibleToRefer true with referralCode "" still
        // shows the blurred placeholder and disables sharing.
        val isReferralValid = referralData.eligibleToRefer &&
                referralData.referralCode.isNotEmpty()
        blurredReferralCode.visibility = if (isReferralValid) View.GONE else View.VISIBLE
        referralCode.visibility = if (isReferralValid) View.VISIBLE else View.GONE
        referralCode.text = referralData.referralCode
        shareButton.isEnabled = isReferralValid
        // The listener is attached even when invalid; a disabled button does not deliver clicks.
        shareButton.setOnClickListener {
            shareReferralCode(referralData.shareMessage)
        }
        // The code view is only tappable for copying when it is visible and valid.
        if (isReferralValid) {
            referralCode.setOnClickListener {
                copyReferralCode(referralData.referralCode)
            }
        }
        termsView.setTerms(referralData.terms)
    }

    /**
     * Compact mode separates block-level HTML elements with single newlines.
     */
    private fun String.toSpanned(): Spanned {
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    // Supplies the ShareViewModel from the injected factory
    class ViewModelFactory(private val activity: ReferralActivity) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return activity.viewModelFactory.create(ShareViewModel::class.java) as T
        }
    }

    companion object
}
