/*
 * Shows a checkout section where the user adds or removes a referral code, and reports outcomes to
 * a host through ReferralListener. onCreate reads the arguments that newInstance packed.
 * onViewCreated draws the initial state, wires the taps and starts observing the view model.
 * Adding goes through a single-line input popup whose positive action stores the code and asks the
 * view model to apply it; the view model's deleted, loading and referralResult streams then update
 * the view, show a colored info popup and notify the listener. The referralCode field is the
 * shared state that refreshReferralView turns into visible controls.
 */
package com.velrerex.referral.screens.addreferral.checkout

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.coreui.popups.HsPopupSingleLineInputDialogFragment
import com.velrerex.referral.R
import referral.binding.CheckoutAddReferralBinding
import referral.di.getReferralInjector
import app.infodialog.DialogPresenter
import io.reactivex.disposables.CompositeDisposable
import app.infodialog.config.CoralStyle
import app.infodialog.config.GreenStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupAlignment
import app.infodialog.config.SnackbarAction
import inputdialog.PositiveActionListener
import common.result.Result2 as Result
import app.helpers.AppUtils
import referral.vm.ReferralViewModel

class AddReferralFragment : Fragment(), PositiveActionListener {

    private var referralListener: ReferralListener? = null

    private var referralCode: String? = null

    private var isReferralEligible: Boolean = false

    /**
     * Must be assigned before referralViewModel is first read in onViewCreated, because the
     * factory below reads it only at that moment.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: CheckoutAddReferralBinding

    /**
     * The wrapper ignores modelClass and always asks the injected factory for a ReferralViewModel,
     * casting the result unchecked to the requested type.
     */
    private val referralViewModel: ReferralViewModel by viewModels<ReferralViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(ReferralViewModel::class.java) as T
        }
    }

    private val disposable by lazy { CompositeDisposable() }

    /**
     * Every callback here is fired from the observers in initObservers, after the fragment has
     * updated its own view.
     */
    interface ReferralListener {
        fun onReferralResult(isSuccess: Boolean)
        fun onReferralApplied(isSuccess: Boolean, referralCode: String?)
        fun onLoadingChanged(isLoading: Boolean)
    }

    private fun initObservers() {
        with(referralViewModel) {

            // On true, setReferralCode(null) clears the code and redraws only if a code was set.
            // On false, a generic error popup appears. The listener is told in both cases.
            deleted.observe(viewLifecycleOwner, {
                if (it) {
                    setReferralCode(null)
                } else {
                    showInfoDialog(requireView(), getString(R.string.general_error), false)
                }
                referralListener?.onReferralResult(it)
            })

            // While loading, the action row is hidden and a shimmering placeholder takes its
            // place; the two views are never visible together.
            loading.observe(viewLifecycleOwner, { showLoader ->
                if (showLoader) binding.shimmerLayoutAction.root.startShimmer() else binding.shimmerLayoutAction.root.stopShimmer()
                binding.shimmerLayoutAction.root.isVisible = showLoader
                binding.layoutAction.isVisible = !showLoader
                referralListener?.onLoadingChanged(showLoader)
            })

            // On success the view is redrawn from the code stored in onPositiveDialogAction. On
            // error that code is cleared first, so the listener below receives null for
            // referralCode after a failure.
            referralResult.observe(viewLifecycleOwner, { result ->
                val isSuccess = result is Result.Success
                val message: String? = when (result) {
                    is Result.Success -> {
                        refreshReferralView()
                        result.data
                    }
                    is Result.Error -> {
                        setReferralCode(null)
                        // A null error payload falls back to the generic error text, so an error
                        // always has a message to show.
                        result.data ?: getString(R.string.general_error)
                    }
                }
                showInfoDialog(requireView(), message, isSuccess)
                referralListener?.onReferralApplied(isSuccess, referralCode)
            })
        }
    }

    private fun initTapListener() {
        with(binding) {
            btnAddReferralCode.setOnClickListener {
                // Request code 1 and the target fragment route the entered text back to
                // onPositiveDialogAction. Input is rejected unless it has five or more non-space
                // characters, for example "AB CDE" fails and "ABCDE" passes.
                HsPopupSingleLineInputDialogFragment.show(
                        targetFragment = this@AddReferralFragment,
                        requestCode = 1,
                        configuration = HsPopupSingleLineInputDialogFragment.InputConfig(
                                title = getString(R.string.add_referral_code_heading),
                                content = getString(R.string.add_referral_code_below),
                                inputHint = getString(R.string.referral_code_hint),
                                positiveButtonText = getString(R.string.btn_add_code),
                                // at least five characters, no spaces
                                inputValidationRegex = "[^ ]{5,}",
                                inputValidationErrorMessage = getString(R.string.invalid_referral_code),
                                inputFilters = arrayOf<InputFilter>(AppUtils.getInstance().noWhitespaceFilter())
                        )
                )
            }
            ivRemoveReferral.setOnClickListener { referralViewModel.removeReferral() }
        }
    }

    private fun injectArgs() {
        arguments?.let {
            isReferralEligible = it.getBoolean(EXTRA_IS_REFERRAL_ELIGIBLE)
            // A missing key yields null, which refreshReferralView treats as no code.
            referralCode = it.getString(EXTRA_REFERRAL_CODE, null)
        }
    }

    private fun refreshReferralView() {
        // TextUtils.isEmpty treats null and "" alike. With "ABCDE" the remove icon and label show
        // and the add button hides; with null the reverse holds.
        val isReferralCodeAdded = !TextUtils.isEmpty(referralCode)
        binding.ivRemoveReferral.isVisible = isReferralCodeAdded
        binding.tvReferralCode.isVisible = isReferralCodeAdded
        binding.tvReferralCode.text = if (isReferralCodeAdded) getString(R.string.referral_code_added) else ""
        binding.btnAddReferralCode.isVisible = !isReferralCodeAdded
    }

    private fun showInfoDialog(view: View, message: String?, isSuccess: Boolean) {
        // Nothing is shown for a null or empty message, for example a success result whose data is
        // null.
        if (message.isNullOrEmpty()) return
        val config = InfoDialogConfig(
                message.trim(),
            if (isSuccess) GreenStyle else CoralStyle,
                hasBottomDivider = false,
                closable = false,
                duration = PopupAlignment,
                position = SnackbarAction
        )
        DialogPresenter.create(requireContext(), view, config, lifecycleOwner = viewLifecycleOwner).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before injectArgs and before any view model access, so viewModelFactory
        // is ready by onViewCreated.
        requireContext().getReferralInjector().injectAddReferralFragment(this)
        injectArgs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = CheckoutAddReferralBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions are cleared while the view still exists, before the base class tears it
        // down.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onPositiveDialogAction(requestCode: Int, input: CharSequence) {
        // The code is stored before the request so the result observer can report it, but the view
        // is not redrawn until a success result arrives.
        referralCode = input.toString()
        referralViewModel.applyReferralCode(input.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshReferralView()
        initTapListener()
        initObservers()
    }

    companion object {
        private const val EXTRA_IS_REFERRAL_ELIGIBLE = "extra_is_referral_eligible"
        private const val EXTRA_REFERRAL_CODE = "extra_referral_code"

        /**
         * A null referralCode is stored as is and later reads back as no code.
         */
        @JvmStatic
        fun newInstance(isReferralEligible: Boolean, referralCode: String?) =
                AddReferralFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(EXTRA_IS_REFERRAL_ELIGIBLE, isReferralEligible)
                        putString(EXTRA_REFERRAL_CODE, referralCode)
                    }
                }
    }

    fun setReferralListener(referralListener: ReferralListener) {
        this.referralListener = referralListener
    }

    /**
     * The equality check skips redundant redraws. Because a change redraws through binding, a
     * differing value must only be set after onCreateView.
     */
    fun setReferralCode(referralCode: String?) {
        if (this.referralCode != referralCode) {
            this.referralCode = referralCode
            refreshReferralView()
        }
    }
}
