/*
 * Shows a referral code passed in the intent extras and lets the user copy it to the clipboard or
 * share it through the system chooser. onCreate injects first, so the factory that builds
 * ShareViewModel is ready before the view model is first used. It then wires the debounced input
 * watcher, fills the screen from the extras and binds the clicks. Copy and share each report to
 * the view model after they act, and the share text prefers the optional message extra over the
 * code.
 */
package com.velrerex.referral.screens.sharereferral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseSnackbarActivity
import referral.binding.ShareReferralCodeBinding
import com.velrerex.referral.R
import app.helpers.TextValidators
import referral.di.getReferralInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import referral.vm.ShareViewModel

/**
 * Activity responsible for sharing the referral code.
 */
class ShareReferralCodeActivity : BaseSnackbarActivity() {

    private lateinit var binding: ShareReferralCodeBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which in onCreate comes after injection has set
     * viewModelFactory.
     */
    private val viewModel: ShareViewModel by viewModels {
        ViewModelFactory(this)
    }

    private var referralMessage: String? = null

    /** The code input's watcher (RxJava 2, as TextValidators emits), disposed with the screen. */
    private val inputDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Clearing here stops the debounced watcher from touching the binding after the screen is
     * gone.
     */
    override fun onDestroy() {
        inputDisposables.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getReferralInjector().injectShareReferralCode(this)
        binding = ShareReferralCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeReferralCodeInput()
        readIntentExtras()
        bindClickListeners()
        viewModel.trackCopy()
    }

    private fun setupToolbar() {
        binding.referralShareToolbar.toolbar.title = getString(R.string.invite_friends_title)
        binding.referralShareToolbar.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_back_arrow)
        binding.referralShareToolbar.toolbar.setNavigationOnClickListener(::onToolbarBackClicked)
    }

    /**
     * The share button is enabled only while the code text is non-empty, judged 300 ms after the
     * last change. The watcher is subscribed before readIntentExtras fills in the code.
     */
    private fun observeReferralCodeInput() {
        inputDisposables.add(
            TextValidators.textViewChanges(binding.tvReferralCode)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { code ->
                    binding.btnShare.isEnabled = code.isNotEmpty()
                }
        )
    }

    private fun readIntentExtras() {
        setupToolbar()
        intent.extras?.let {
            // A missing code extra gives an empty code. With no extras at all, none of these
            // fields is set and referralMessage stays null.
            binding.tvReferralCode.text = it.getString(EXTRA_SHARE_REFERRAL_CODE, "")
            // The description extra wins; without it the default subheading string is shown.
            binding.tvShareReferralCodeSubHeading.text =
                it.getString(EXTRA_SHARE_REFERRAL_DESCRIPTION, null)
                    ?: getString(R.string.add_referral_code_subheading)
            // A missing message stays null, so the code fallback in onShareClicked applies.
            referralMessage = it.getString(EXTRA_SHARE_REFERRAL_MESSAGE)
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            containerReferralCode.setOnClickListener(::onCopyClicked)
            btnShare.setOnClickListener(::onShareClicked)
        }
    }

    private fun onToolbarBackClicked(view: View) {
        finish()
    }

    private fun onCopyClicked(view: View) {
        copyReferralCode(binding.tvReferralCode.text.toString())
    }

    private fun onShareClicked(view: View) {
        // For example, a message "Join@now" is shared as "Join", then a new line, then " @now".
        // With no message, the raw code is shared without formatting.
        val referralText = referralMessage?.formatForShare()
            ?: binding.tvReferralCode.text.toString()
        shareReferralText(referralText)
    }

    private fun String.formatForShare(): String {
        return this.replace("@", "\n @")
    }

    private fun copyReferralCode(referralCode: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // A write happens when there is no clip, when the clip's label differs, or when its first
        // item's text differs. For example, a clip labelled REFERRAL_CLIP_BOARD_LABEL that holds
        // an older code is replaced.
        if (clipboard.hasPrimaryClip()) {
            val label = clipboard.primaryClip?.description?.label
            // A clip that already has this label and this code is left as it is. The snackbar
            // and tracking below run in every case.
            if (label != REFERRAL_CLIP_BOARD_LABEL ||
                clipboard.primaryClip?.getItemAt(0)?.text?.toString() != referralCode
            ) {
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(REFERRAL_CLIP_BOARD_LABEL, referralCode)
                )
            }
        } else {
            clipboard.setPrimaryClip(
                ClipData.newPlainText(REFERRAL_CLIP_BOARD_LABEL, referralCode)
            )
        }
        showMessage(
            binding.referralShareParentLayout,
            getString(R.string.referral_code_copied_message),
            BaseSnackbarActivity.MessageType.Success
        )

        viewModel.trackReferral(referralCode)
    }

    private fun shareReferralText(referralText: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, referralText)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)

        // Tracking runs right after the chooser is started, with the exact text that was offered.
        // It does not wait for the user to finish the share.
        viewModel.shareReferral(referralText)
    }

    companion object {

        /**
         * Public keys that callers use to build the intent that readIntentExtras reads.
         */
        const val EXTRA_SHARE_REFERRAL_CODE = "extra_share_referral_code"

        const val EXTRA_SHARE_REFERRAL_MESSAGE = "extra_share_referral_message"

        const val EXTRA_SHARE_REFERRAL_DESCRIPTION = "extra_share_referral_description"

        private const val REFERRAL_CLIP_BOARD_LABEL = "VelreRex_Referral_Code"

    }

    /**
     * Creates the ShareViewModel through the injected factory.
     */
    private class ViewModelFactory(
        private val activity: ShareReferralCodeActivity
    ) : ViewModelProvider.Factory {

        /**
         * Always asks the injected factory for ShareViewModel, whatever modelClass is, then casts
         * the result to T. It reads viewModelFactory when create is called, so injection must
         * already have run.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return activity.viewModelFactory.create(ShareViewModel::class.java) as T
        }

    }
}
