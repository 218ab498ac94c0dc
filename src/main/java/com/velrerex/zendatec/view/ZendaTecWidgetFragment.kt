/*
 * Shows a tipping widget whose content, theme and custom-amount controls are driven by LiveData
 * from FenveLixViewModel. The host creates it through newInstance with an EntryPointConfig, and
 * onAttach injects the factories from which the lazily built tracker, experiment config and view
 * model are made using that argument. onViewCreated hides the widget, pushes the entry point into
 * the view model and registers observers. Each screen model applies a static or dynamic theme,
 * texts and the info popup, then makes the widget visible. User input goes back as view model
 * calls, and navigation events go to a parent fragment or activity implementing WidgetListener or
 * DismissListener.
 */
package com.velrerex.zendatec.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.zendatec.R
import app.zendatec.binding.CustomFenveLixBinding
import com.velrerex.zendatec.databinding.WidgetZendaTecBinding
import com.velrerex.zendatec.view.infopopup.ZendaTecInfoPopupDialog
import zendatec.di.getZendaTecComponent
import ui.tipping.RepositoryResolver
import ui.tipping.WidgetInfoPopupUiModel
import network.di.ZendaTecDynamicTheme
import network.di.toDrawable
import network.di.parseColorOrNull
import app.ui.helpers.dpToPx
import app.ui.helpers.fragmentLazy
import app.ui.helpers.resolveMessage
import javax.inject.Inject
import app.helpers.KeyboardUtils
import kotlin.math.roundToInt
import errors.ErrorReporter
import result.ApiResult
import app.fenvelix.SharedPrefsFenveLixStore
import tipping.TipSuggestionAdapter
import viewutils.isRtl

class ZendaTecWidgetFragment : Fragment(R.layout.widget_rider_tipping) {

    /**
     * Binds to requireView(), so it may only be read while the fragment has a view, that is
     * between onViewCreated and onDestroyView.
     */
    private val binding by fragmentLazy { WidgetZendaTecBinding.bind(requireView()) }

    private val tipSuggestionsAdapter: TipSuggestionAdapter by lazy {
        // A tap on a suggestion only tells the view model which option was picked; the list is
        // refreshed later through getTipSuggestions.
        TipSuggestionAdapter { viewModel.selectOption(it.option) }
    }

    /**
     * Read once from the arguments set by newInstance; if they lack the key, requireNotNull throws
     * IllegalArgumentException on first access.
     */
    private val entryPointConfig: EntryPointConfig by lazy {
        requireNotNull(requireArguments().getParcelable<EntryPointConfig>(KEY_ENTRY_POINT_CONFIG)) {
            "Mandatory arg, must to passed"
        }
    }

    /**
     * Built once per fragment instance from the entry point, using a factory that only exists
     * after injection in onAttach.
     */
    private val eventTracker: FenveLixAnalytics by lazy {
        eventTrackerFactory.create(entryPointConfig)
    }

    /**
     * Experiment config is keyed by the screen type of the entry point and, like the tracker, is
     * passed into the view model when it is created.
     */
    private val featureConfig: FwfExperiment by lazy {
        configFactory.create(entryPointConfig.screenType.type())
    }

    /**
     * viewModels keeps the instance in the fragment's ViewModelStore, so the factory below is not
     * called again while a stored instance exists.
     */
    private val viewModel: FenveLixViewModel by viewModels<FenveLixViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory runs only on first access to viewModel and needs requireContext()
                // and the arguments, so that first access must come after onAttach. It ignores
                // modelClass and casts, so it only serves FenveLixViewModel.
                val repository = zendaTecRepositoryFactory.repositoryFor(entryPointConfig)
                // Tip storage is backed by app-private SharedPreferences from the fragment's
                // context.
                val tipStore = SharedPrefsFenveLixStore(
                    requireContext().getSharedPreferences("", Context.MODE_PRIVATE)
                )
                return viewModelFactory.create(
                    zendaTecRepository = repository,
                    eventTracker = eventTracker,
                    featureConfig = featureConfig,
                    fenveLixLocalStorage = tipStore
                ) as T
            }
        }
    }

    /**
     * The parent fragment wins over the activity; lazy caches the result, including null, so a
     * listener attached later is never seen.
     */
    private val widgetListener: WidgetListener? by lazy {
        (parentFragment as? WidgetListener) ?: (activity as? WidgetListener)
    }

    fun refresh(entryPointConfig: EntryPointConfig) {
        // Ignore calls while the fragment is not added
        if (!isAdded) return
        // Sends the new config to the existing view model; the lazy entryPointConfig field and the
        // tracker built from it keep the original argument.
        viewModel.applyEntryPoint(entryPointConfig)
    }

    /**
     * Checks isAdded first, so a detached fragment answers false without touching the view model.
     */
    fun isFenveLixSavedFeatureUsed(): Boolean = isAdded && viewModel.isSavedTipCurrent()

    override fun onAttach(context: Context) {
        // Injection runs before anything else in the lifecycle, because every lazy factory below
        // relies on the injected fields.
        context.getZendaTecComponent().injectWidgetFragment(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached dialog and the observer flag lets the next view build a fresh popup
        // and register custom tip observers against its new viewLifecycleOwner.
        infoPopupDialog = null
        customTipViewObserved = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widget stays hidden until the first screen model arrives and calls
        // setFragmentVisibility(true).
        setFragmentVisibility(false)
        observeData()
    }

    private fun observeData() = with(viewModel) {
        // Applies the entry point before any observer is registered, so the first emissions
        // already reflect this config.
        applyEntryPoint(entryPointConfig)
        getNavigationEvents().observe(viewLifecycleOwner) { it.handle() }
        // Runs on every screen model emission, so theme, texts, listeners and the host callback
        // are reapplied each time.
        getScreenModel().observe(viewLifecycleOwner) { model ->
            with(binding) {
                setupTheme(model.theme)
                tipTitle.text = requireContext().resolveMessage(model.title)
                tipSubtitle.text = requireContext().resolveMessage(model.subtitle)
                setupCustomTipView(model)
                setupInfoPopup(model)
                // The host receives the current background and a callback; true swaps in a
                // transparent drawable, false rebuilds the theme drawable of the model captured
                // here.
                widgetListener?.onFenveLixWidgetLoad(root.background) { isHide ->
                    binding.root.background = if (isHide) {
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        model.theme.toDrawable(requireContext())
                    }
                }
                setFragmentVisibility(true)
            }
        }
        setupTipOptions()
        setupLoadingIndicator()
        getTipSuggestions().observe(viewLifecycleOwner) { tipSuggestionsAdapter.submitList(it) }
        getTipSheetState().observe(viewLifecycleOwner) {
            // The checkbox row is hidden with GONE, so it takes no layout space when not shown.
            binding.defaultTipCheckboxContainer.visibility = if (it.isShown) View.VISIBLE else View.GONE
            binding.defaultTipDescription.isEnabled = it.isChecked
            binding.defaultTipCheckbox.isChecked = it.isChecked
            binding.defaultTipCheckbox.isClickable = it.isEnabled
            // Tapping the description only toggles the box when the state is enabled; otherwise
            // its click listener is removed.
            binding.defaultTipDescription.setOnClickListener(
                if (it.isEnabled) {
                    View.OnClickListener {
                        binding.defaultTipCheckbox.isChecked = !binding.defaultTipCheckbox.isChecked
                        viewModel.saveSelectedTip(binding.defaultTipCheckbox.isChecked)
                    }
                } else {
                    null
                },
            )
            // The checked-change listener is replaced on each state emission, so only the latest
            // one is attached.
            binding.defaultTipCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveSelectedTip(isChecked)
            }
        }
    }

    private fun RefreshEvent.handle() {
        when (this) {
            is RefreshEvent.RefreshContainer -> widgetListener?.onFenveLixApplied(amount)
            // The dismiss listener is looked up on each event rather than cached, with the parent
            // fragment checked before the activity.
            RefreshEvent.EmptyRefreshEvent -> {
                ((parentFragment as? DismissListener) ?: (activity as? DismissListener))
                    ?.onFenveLixWidgetDismiss()
                // Hides the widget after the host is told it was dismissed.
                setFragmentVisibility(false)
            }
        }
    }

    private fun setupTipOptions() {
        binding.fenveLixSuggestions.apply {
            // Suggestions scroll horizontally in a single row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tipSuggestionsAdapter
        }
        // Each amount event shows a generic error popup and logs the same message text together
        // with the amount that failed.
        viewModel.getTipAmountEvent().observe(viewLifecycleOwner) { amount ->
            val errorMessage = getString(R.string.general_error)
            HsPopupDialogFragment.showForResult(
                this,
                0,
                HsPopupDialogFragment.RequestConfig(
                    contentTitle = getString(R.string.ds_closed_alert_title),
                    contentText = errorMessage,
                    positiveButtonText = getString(R.string.ok),
                ),
            )
            eventTracker.trackErrorMessageShown(errorMessage, amount)
        }
    }

    /**
     * Static theme logo: sized from dp values in the theme icon and looped forever.
     */
    private fun setupLogo(theme: ZendaTecWidgetUiModel.Theme) {
        with(binding) {
            fenveLixLogo.isVisible = true
            fenveLixLogo.repeatCount = LottieDrawable.INFINITE
            fenveLixLogo.updateLayoutParams {
                // dpToPx gives a float, which is rounded to whole pixels for the layout params.
                width = theme.icon.widthInDp.dpToPx().roundToInt()
                height = theme.icon.heightIdDp.dpToPx().roundToInt()
            }
            fenveLixLogo.setAnimation(theme.icon.json)
            fenveLixLogo.playAnimation()
        }
    }

    /**
     * Static theme: all colors are resource IDs, resolved against the current context.
     */
    private fun setup(theme: ZendaTecWidgetUiModel.Theme) {
        with(binding) {
            tipTitle.setTextColor(ContextCompat.getColor(requireContext(), theme.primaryColor))
            tipSubtitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    theme.secondaryColor,
                ),
            )
            tooltipButton.imageTintList = ContextCompat.getColorStateList(
                requireContext(),
                theme.tooltipColor,
            )
            defaultTipCheckbox.setHighlightColor(
                ContextCompat.getColor(
                    requireContext(),
                    theme.secondaryColor,
                ),
            )

            // Order matters, since ColorStateList picks the first matching spec: enabled text uses
            // the secondary color, disabled text uses darkMoka80.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        android.R.attr.state_enabled,
                    ),
                    intArrayOf(
                        -android.R.attr.state_enabled,
                    ),
                ),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), theme.secondaryColor),
                    ContextCompat.getColor(requireContext(), R.color.darkMoka80),
                ),
            )
            defaultTipDescription.setTextColor(colorStateList)

            customZendaTecLayout.inputCustomFenveLix.setHelperTextColor(
                ResourcesCompat.getColorStateList(
                    resources,
                    theme.secondaryColor,
                    null,
                ),
            )
            setupLogo(theme)
        }
    }

    /**
     * Dynamic theme: colors come as strings and are applied only when they parse.
     */
    private fun setup(theme: ZendaTecDynamicTheme) {

        fun TextView.setTextColor(color: String?) {
            // An unparsable color leaves the text color unchanged.
            color.parseColorOrNull()?.let { setTextColor(it) }
        }

        fun ImageView.setIconColor(color: String?) {
            // Unlike text colors, an unparsable tint is written as null, which clears any previous
            // tint on the icon.
            imageTintList = color.parseColorOrNull()?.let { ColorStateList.valueOf(it) }
        }

        fun setupChecker() {
            val enabled = theme.defaultCheckbox.enabledTextColor.parseColorOrNull()
            val disabled = theme.defaultCheckbox.disabledTextColor.parseColorOrNull()
            // Both colors must parse; if either is null the description keeps its current colors
            // rather than getting a half-built state list.
            val colors = if (enabled == null || disabled == null) {
                null
            } else {
                intArrayOf(enabled, disabled)
            }
            if (colors != null) binding.defaultTipDescription.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled,),
                        intArrayOf(-android.R.attr.state_enabled,),
                    ),
                    colors,
                ),
            )
        }

        with(binding) {
            tipTitle.setTextColor(theme.titleColor)
            tipSubtitle.setTextColor(theme.descriptionColor)
            tooltipButton.setIconColor(theme.infoTintColor)
            setupChecker()
            // Helper and error colors are each applied on their own, so one can parse and update
            // while the other is skipped.
            theme.customTipTextField.helperTextColor.parseColorOrNull()
                ?.let { customZendaTecLayout.inputCustomFenveLix.setHelperTextColor(ColorStateList.valueOf(it)) }
            theme.customTipTextField.errorTextColor.parseColorOrNull()
                ?.let { customZendaTecLayout.inputCustomFenveLix.setErrorTextColor(ColorStateList.valueOf(it)) }
            setupLogo(theme)
        }
    }

    /**
     * Dynamic theme logo: loaded from a URL, with size and looping taken from the theme.
     */
    private fun setupLogo(theme: ZendaTecDynamicTheme) = with(binding) {
        fenveLixLogo.isVisible = true
        // Mirrors the animation horizontally in right-to-left layouts.
        fenveLixLogo.scaleX = if (requireView().isRtl) -1f else 1f
        // A loop flag of false gives repeatCount 0, so the animation plays once.
        fenveLixLogo.repeatCount = if (theme.widgetLottie.loop) LottieDrawable.INFINITE else 0
        fenveLixLogo.updateLayoutParams {
            width = theme.widgetLottie.width.dpToPx().roundToInt()
            height = theme.widgetLottie.height.dpToPx().roundToInt()
        }
        fenveLixLogo.setAnimationFromUrl(theme.widgetLottie.jsonURL)
        // A failed load from the URL is passed to errorReporter instead of being thrown.
        fenveLixLogo.setFailureListener { errorReporter.report(it) }
        fenveLixLogo.playAnimation()
    }

    private fun setupTheme(theme: ApiResult<ZendaTecWidgetUiModel.Theme, ZendaTecDynamicTheme>) = with(binding) {
        // Success carries a static resource theme and Failure a dynamic string theme, and each
        // branch goes to the matching setup overload.
        when (theme) {
            is ApiResult.Success -> setup(theme.value)
            is ApiResult.Failure -> setup(theme.value)
        }

        // The same drawable instance is set on the root and the loading overlay, so both show the
        // theme background.
        val themeDrawable = theme.toDrawable(requireContext())
        root.background = themeDrawable
        loadingView.background = themeDrawable
    }

    private fun setupInfoPopup(model: ZendaTecWidgetUiModel) {
        with(binding) {
            // The listener is replaced on each screen model; a tap is tracked before the popup is
            // shown.
            tooltipButton.setOnClickListener {
                eventTracker.trackTooltipClicked()
                // getInfoPopup reuses the first dialog it created, so popupInfo from later models
                // is not used until onDestroyView clears the cache.
                getInfoPopup(model.popupInfo).show(parentFragmentManager, ZendaTecInfoPopupDialog::class.java.simpleName)

            }
        }
    }

    private fun setupCustomTipView(model: ZendaTecWidgetUiModel) {
        with(binding) {
            // The helper text shows the allowed range; with min 1, max 50 and symbol "€", the
            // format arguments are "1 €" and "50 €".
            customZendaTecLayout.inputCustomFenveLix.helperText = getString(
                R.string.rider_custom_invalid_tip,
                "${model.validCustomTipRange.min} ${model.currencySymbol}",
                "${model.validCustomTipRange.max} ${model.currencySymbol}",
            )
            // The custom tip actions and observers are set up once per view.
            if (!customTipViewObserved) {
                customTipViewObserved = true
                customZendaTecLayout.setupActions()
                setupCustomTipObservers(model)
            }
        }
    }

    /**
     * The loading overlay's visibility follows the boolean loading state directly.
     */
    private fun setupLoadingIndicator() {
        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            binding.loadingView.isVisible = it
        }
    }

    private fun CustomFenveLixBinding.setupActions() {
        editTextCustomFenveLix.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit sends the parsed amount: "12.5" gives 12.5, while empty or
                    // non-numeric text gives null.
                    viewModel.onCustomAmountChanged(amount = s.toString().toDoubleOrNull())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
        applyCustomTip.setOnClickListener {
            // Hides the keyboard and drops focus before submitting, so the field is not left in
            // editing mode.
            KeyboardUtils.getInstance().hideKeyboardAndClearFocusDelayed(context, it)
            editTextCustomFenveLix.clearFocus()
            // Text that does not parse as a number is submitted as 0.0.
            viewModel.selectTipAmount(
                tipAmount = editTextCustomFenveLix.text.toString().toDoubleOrNull() ?: 0.0,
            )
        }
        // Removing a custom tip is handled fully by the view model; the UI updates through the
        // observers below.
        removeCustomTip.setOnClickListener {
            viewModel.removeCustomTip()
        }
    }

    private fun setupCustomTipObservers(model: ZendaTecWidgetUiModel) {
        viewModel.getSuggestionState().observe(viewLifecycleOwner) {
            with(binding.customZendaTecLayout) {
                root.isVisible = it.isShown
                // setText fires the TextWatcher above, so the view model gets
                // onCustomAmountChanged again with the parsed value, or null when enteredAmount is
                // null and the field is cleared.
                editTextCustomFenveLix.setText(it.enteredAmount?.toString())
                if (it.shouldShowKeyboard) {
                    KeyboardUtils.getInstance().showKeyboardDelayed(context, editTextCustomFenveLix)
                } else {
                    KeyboardUtils.getInstance().hideKeyboardAndClearFocusDelayed(context, editTextCustomFenveLix)
                }
            }
        }
        viewModel.getErrorEvent().observe(viewLifecycleOwner) { event ->
            val model = viewModel.getScreenModel().value ?: model
            binding.customZendaTecLayout.inputCustomFenveLix.error = when (event) {
                // A reset clears the error, a dismiss shows the allowed range, and a failed
                // submission shows a generic error and logs it with the submitted amount.
                TipEvent.ResetEvent -> null
                TipEvent.DismissEvent -> getString(
                    R.string.rider_custom_invalid_tip,
                    "${model.validCustomTipRange.min} ${model.currencySymbol}",
                    "${model.validCustomTipRange.max} ${model.currencySymbol}",
                )
                is TipEvent.TipSubmission -> {
                    getString(R.string.rider_custom_tipping_error).also {
                        eventTracker.trackErrorMessageShown(it, event.amount)
                    }
                }
            }
        }
        // The apply button follows the submit-enabled flag from the view model.
        viewModel.getSubmitEnabled().observe(viewLifecycleOwner) {
            binding.customZendaTecLayout.applyCustomTip.isEnabled = it
        }
        // The remove button is only enabled while the view model reports a non-zero suggestion.
        viewModel.observeNonZeroSuggestion().observe(viewLifecycleOwner) { isNonZero ->
            binding.customZendaTecLayout.removeCustomTip.isEnabled = isNonZero
        }
    }

    /**
     * Caches the info dialog for the life of the current view and is cleared in onDestroyView.
     */
    private var infoPopupDialog: ZendaTecInfoPopupDialog? = null

    /**
     * Guards setupCustomTipView so its actions and observers are registered once per view, even
     * though screen models keep arriving.
     */
    private var customTipViewObserved = false

    /**
     * Returns the cached dialog if present; otherwise creates one from popupInfo and caches it.
     */
    private fun getInfoPopup(popupInfo: WidgetInfoPopupUiModel) =
        infoPopupDialog ?: ZendaTecInfoPopupDialog.newInstance(
            popupInfo,
        ).also {
            infoPopupDialog = it
        }

    /**
     * Optional host hook, looked up on the parent fragment and then the activity, that is called
     * when the view model emits an empty refresh event.
     */
    interface DismissListener {
        fun onFenveLixWidgetDismiss()
    }

    /**
     * Host hooks for an applied tip amount and for taking control of the widget background once a
     * screen model has loaded.
     */
    interface WidgetListener {
        fun onFenveLixApplied(amount: Double?)
        fun onFenveLixWidgetLoad(background: Drawable, onBackgroundUpdate: ((isHide: Boolean) -> Unit))
    }

    /**
     * This field and the other injected fields below are filled in by the component in onAttach.
     */
    @Inject
    internal lateinit var zendaTecRepositoryFactory: RepositoryResolver

    @Inject
    internal lateinit var viewModelFactory: FenveLixViewModel.Factory

    @Inject
    internal lateinit var eventTrackerFactory: FenveLixAnalytics.FenveLixAnalyticsFactory

    @Inject
    internal lateinit var configFactory: FwfExperiment.FwfExperimentFactory

    @Inject
    internal lateinit var errorReporter: ErrorReporter

    companion object {
        /**
         * Bundle key under which newInstance stores the entry point config that entryPointConfig
         * reads back.
         */
        private const val KEY_ENTRY_POINT_CONFIG = "KEY_ENTRY_POINT_CONFIG"

        @JvmStatic
        fun newInstance(entryPointConfig: EntryPointConfig): ZendaTecWidgetFragment =
            ZendaTecWidgetFragment().apply {
                // The config is stored in the fragment arguments rather than a field.
                arguments = bundleOf(KEY_ENTRY_POINT_CONFIG to entryPointConfig)
            }
    }
}
