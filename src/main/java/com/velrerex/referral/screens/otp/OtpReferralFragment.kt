/*
 * Shows one of two referral cards on the OTP screen, chosen once in onViewCreated by the new
 * refer-a-friend flag. The static card opens ReferralActivity when tapped. The share card binds
 * the ShareReferralUiModel from the arguments and, on share, sends its referral code through the
 * system chooser. onAttach injects fwfHelper before the view exists, because both setup paths and
 * the image choice read its flags. The UI model is read lazily from arguments that createFragment
 * fills in.
 */
package com.velrerex.referral.screens.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import referral.binding.ReferralContainerBinding
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.referral.R
import com.velrerex.referral.screens.getreferral.ReferralActivity
import app.ui.helpers.fragmentLazy
import app.referral5.ReferralFeatureFlags
import app.helpers.AppUtils
import referral.di.getReferralInjector
import javax.inject.Inject
import app.referral3.ReferralState
import app.referral3.ShareReferralUiModel

class OtpReferralFragment : Fragment(R.layout.fragment_otp_referral) {

    private val binding by fragmentLazy { ReferralContainerBinding.bind(requireView()) }

    /**
     * Read on first access. On newer platforms the typed getParcelable overload is used, and older
     * ones use the untyped call. The value is null when nothing was stored under the key.
     */
    private val referralUiModel: ShareReferralUiModel? by lazy {
        if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getParcelable(REFERRAL_UI_MODEL_KEY, ShareReferralUiModel::class.java)
        } else {
            requireArguments().getParcelable(REFERRAL_UI_MODEL_KEY)
        }
    }

    @Inject lateinit var fwfHelper: ReferralFeatureFlags

    companion object {

        private const val REFERRAL_UI_MODEL_KEY = "referral-ui-model"

        /**
         * Creates a new instance of OtpReferralFragment with given referral UI model.
         *
         * @param referralUiModel included in bundle for usage in Fragment for initial construction
         */
        @JvmStatic
        fun createFragment(referralUiModel: ShareReferralUiModel): OtpReferralFragment = OtpReferralFragment().apply {
            arguments = bundleOf(REFERRAL_UI_MODEL_KEY to referralUiModel)
        }

    }

    /**
     * With no UI model nothing here runs. The view is first made visible, then bindUiModel sets
     * its visibility again from the state, so a state other than VISIBLE ends up hidden. The
     * parent container follows the same state.
     */
    private fun setupShareReferralView() = binding.shareReferralView.run {
        referralUiModel?.let {
            isVisible = true
            val shouldShow = it.state == ReferralState.VISIBLE
            this@OtpReferralFragment.setParentContainerVisible(shouldShow)

            setReferralImage(fwfHelper.isRamadanReferralEnabled())

            // Bind UI model's data
            bindUiModel(it)

            // Add/Initialise callbacks
            setCallbacks(shareReferralListener)
        }
    }

    private fun setupStaticReferralView() {
        binding.staticReferralView.run {
            isVisible = true

            setReferralImage(fwfHelper.isRamadanReferralEnabled())

            // Add/Initialise callbacks
            setCallbacks(staticReferralListener)
        }
    }

    private val shareReferralListener = object : ShareReferralView.ShareListener {

        override fun onShare(referralCode: String) {
            shareReferralCode(referralCode)
        }

    }

    private val staticReferralListener = object : StaticReferralView.StaticClickListener {

        override fun onClick() {
            startActivity(Intent(requireContext(), ReferralActivity::class.java))
        }

    }

    private fun shareReferralCode(referralCode: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, referralCode.replace("@", "\n @"))
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Injection runs before super, so fwfHelper is already set when onViewCreated reads its flags.
     */
    override fun onAttach(context: Context) {
        context.getReferralInjector().injectOtpFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fwfHelper.isNewReferAFriendEnabled()) {
            setupStaticReferralView()
        } else {
            setupShareReferralView()
        }
    }

}
