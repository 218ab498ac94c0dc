/*
 * Shows a tipping widget that reads an EntryPointConfig from its arguments, builds a view model
 * from injected factories, and renders that model's LiveData into a flexbox list of tip options, a
 * custom-amount error line, a default-tip checkbox and a loading overlay. onAttach injects the
 * dependencies first. onViewCreated then hides the fragment and calls observeData, which pushes
 * the config into the view model and registers the observers against viewLifecycleOwner. The
 * widget becomes visible only when a uiModel arrives and hides again on an EmptyRefreshEvent.
 * Results go back to the host through FenveLixListener and FenveLixDismissListener, which are
 * looked up on the parent fragment first and then on the activity.
 */
package com.velrerex.zendatec.v2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core.extensions.setFragmentVisibility
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.zendatec.R
import com.velrerex.zendatec.databinding.WidgetZendaTecV2Binding
import com.velrerex.zendatec.v2.CustomTipViewHolder.CustomTipListener
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.FwfExperiment
import com.velrerex.zendatec.view.RefreshEvent
import com.velrerex.zendatec.view.FenveLixAnalytics
import com.velrerex.zendatec.view.ZendaTecWidgetUiModel
import com.velrerex.zendatec.view.TipEvent
import com.velrerex.zendatec.view.infopopup.ZendaTecInfoPopupDialog
import zendatec.di.getZendaTecComponent
import app.ui.helpers.fragmentLazy
import app.ui.helpers.resolveMessage
import javax.inject.Inject
import errors.ErrorReporter
import ui.tipping.RepositoryResolver
import result.ApiResult
import app.fenvelix.SharedPrefsFenveLixStore
import network.di.ZendaTecDynamicTheme
import network.di.parseColorOrNull
import network.di.toDrawable
import tipping.TipOption
import tipping.TipSuggestionUiModel
import app.helpers.AppUtils

/**
 * The Fragment constructor inflates the layout, and binding is bound from requireView() on first
 * access, so it must only be touched while a view exists.
 */
class ZendaTecWidgetFragmentV2 : Fragment(R.layout.widget_rider_tipping_v2) {

    @Inject
    internal lateinit var viewModelFactory: FenveLixViewModel.FenveLixViewModelFactory

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    internal lateinit var eventTrackerFactory: FenveLixAnalytics.FenveLixAnalyticsFactory

    @Inject
    internal lateinit var configFactory: FwfExperiment.FwfExperimentFactory

    @Inject
    internal lateinit var zendaTecRepositoryFactory: RepositoryResolver

    /**
     * Resolved on first use and then cached. A parent fragment wins over the activity, and when
     * neither implements the interface the value is null and every call through ?. is skipped.
     */
    private val widgetListener: FenveLixListener? by lazy {
        parentFragment as? FenveLixListener ?: activity as? FenveLixListener
    }

    private val binding: WidgetZendaTecV2Binding by fragmentLazy { WidgetZendaTecV2Binding.bind(requireView()) }

    /**
     * Built lazily on first access. Plain item clicks and custom tip picks both go to
     * onOptionClicked, edits of a custom item call selectTip with that item's amount, and typed
     * amounts go to onCustomAmountChanged.
     */
    private val tipSuggestionsAdapter: TipOptionAdapter by lazy {
        TipOptionAdapter(
            { viewModel.onOptionClicked(it.option) },
            object : CustomTipListener {
                override fun onTipSelected(item: TipOption) {
                    viewModel.onOptionClicked(item)
                }

                override fun onItemUpdated(item: TipSuggestionUiModel) {
                    viewModel.selectTip(item.option.amount)
                }

                override fun onAmountChanged(amount: Double) {
                    viewModel.onCustomAmountChanged(amount)
                }
            }
        )
    }
    private var infoPopupDialog: ZendaTecInfoPopupDialog? = null
    /**
     * Makes setupCustomTipView add its amountErrorState observer only once per view; onDestroyView
     * clears the flag so a recreated view registers it again.
     */
    private var customTipViewObserved = false

    // The typed getParcelable overload is only used on newer platform versions.
    private val entryPointConfig: EntryPointConfig? by lazy {
        if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getParcelable("KEY_ENTRY_POINT_CONFIG", EntryPointConfig::class.java)
        } else {
            // The untyped overload returns a value inferred as EntryPointConfig? from the property
            // type.
            requireArguments().getParcelable("KEY_ENTRY_POINT_CONFIG")
        }
    }

    /**
     * Both this and featureConfig throw IllegalArgumentException through requireNotNull when the
     * argument is missing; newInstance is the path that sets it.
     */
    private val eventTracker: FenveLixAnalytics by lazy {
        eventTrackerFactory.create(requireNotNull(entryPointConfig))
    }

    private val featureConfig: FwfExperiment by lazy {
        configFactory.create(requireNotNull(entryPointConfig).screenType.type())
    }

    /**
     * Injection runs before super.onAttach so the lateinit factories are set before any later
     * lifecycle step or the viewModels factory reads them.
     */
    override fun onAttach(context: Context) {
        context.getZendaTecComponent().injectWidgetFragmentV2(this)
        super.onAttach(context)
    }

    /**
     * Resets per-view state so the next view starts with the custom tip observer unregistered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        infoPopupDialog = null
        customTipViewObserved = false
    }

    /**
     * Created on first access from the repository chosen for the entry point config, the tracker,
     * the feature config and a SharedPreferences-backed store. Because viewModels scopes it to the
     * fragment, it outlives view recreation.
     */
    private val viewModel: FenveLixViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.createViewModel(zendaTecRepositoryFactory.repositoryFor(requireNotNull(entryPointConfig)), eventTracker, featureConfig,  SharedPrefsFenveLixStore(requireContext().getSharedPreferences("", Context.MODE_PRIVATE))) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast with IllegalArgumentException when the fragment was built without the
        // argument.
        require(entryPointConfig != null) { "Mandatory arg, must to passed" }
        // Kept hidden until the first uiModel emission shows it.
        setFragmentVisibility(false)
        observeData()
    }


    /**
     * Lets the host switch the entry point later. Calls made while the fragment is not added are
     * dropped, because the view model's lazy factory needs requireContext and requireArguments.
     */
    fun refresh(
        entryPointConfig: EntryPointConfig,
    ) {
        if (!isAdded) {
            return
        }
        viewModel.setEntryPointConfig(entryPointConfig)
    }

    private fun observeData() {
        // Runs on every view creation, so a recreated view sends the argument config again, even
        // after refresh changed it.
        viewModel.setEntryPointConfig(requireNotNull(entryPointConfig))
        viewModel.uiEvents.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    is RefreshEvent.RefreshContainer -> widgetListener?.onFenveLixApplied(it.amount)
                    // The dismiss listener is resolved fresh each time, notified first, and then
                    // the widget is hidden.
                    RefreshEvent.EmptyRefreshEvent -> {
                        val listener = parentFragment as? FenveLixDismissListener ?: activity as? FenveLixDismissListener
                        listener?.onFenveLixWidgetDismiss()
                        setFragmentVisibility(false)
                    }
                }

            }
        )

        // Each emission reapplies the theme and texts, so colors and background always follow the
        // latest model.
        viewModel.uiModel.observe(viewLifecycleOwner) {
            setupTheme(it.theme)
            binding.tipTitle.text = requireContext().resolveMessage(it.title)
            binding.tipSubtitle.text = requireContext().resolveMessage(it.subtitle)
            // The custom tip observer is registered once per view; the others are set up below.
            if (!customTipViewObserved) {
                customTipViewObserved = true
                setupCustomTipView(it)
            }
            // While loading the host draws its own background, so the widget turns transparent.
            widgetListener?.onFenveLixWidgetLoad(binding.root.background) { isLoading ->
                binding.root.background = if (isLoading) ColorDrawable(Color.TRANSPARENT) else it.theme.toDrawable(requireContext())
            }
            // Shown again after every model emission, including one that follows an
            // EmptyRefreshEvent.
            setFragmentVisibility(true)
        }
        setupTipOptions()
        setupLoadingIndicator()
        viewModel.options.observe(viewLifecycleOwner) {
            tipSuggestionsAdapter.submitList(it)
        }
        // When isShown is false the container is gone. The description's enabled state follows
        // isChecked, which picks between the two colors of the ColorStateList set in setup.
        viewModel.buttonState.observe(viewLifecycleOwner) {
            binding.defaultTipCheckboxContainer.visibility = if (it.isShown) View.VISIBLE else View.GONE
            binding.defaultTipDescription.isEnabled = it.isChecked
            binding.defaultTipCheckbox.isChecked = it.isChecked
            binding.defaultTipCheckbox.isClickable = it.isEnabled
            // When isEnabled is false the description click listener is removed, so tapping the
            // text does nothing.
            binding.defaultTipDescription.setOnClickListener(
                if (it.isEnabled)
                    View.OnClickListener {
                        binding.defaultTipCheckbox.isChecked = !binding.defaultTipCheckbox.isChecked
                        viewModel.saveSelectedTip(binding.defaultTipCheckbox.isChecked)
                } else {
                    null
                }
            )
            // Replaces the listener set by the previous emission, so only one is attached at a
            // time.
            binding.defaultTipCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveSelectedTip(isChecked)
            }
        }
    }

    /**
     * Applies server-supplied colors, each one only when it parses. The description color needs
     * both the enabled and the disabled color to parse; otherwise it is left as it was.
     */
    private fun setup(dynamicTheme: ZendaTecDynamicTheme) {
        dynamicTheme.titleColor.parseColorOrNull()?.let {
            binding.tipTitle.setTextColor(it)
        }
        dynamicTheme.descriptionColor.parseColorOrNull()?.let {
            binding.tipSubtitle.setTextColor(it)
        }
        dynamicTheme.defaultCheckbox.enabledTextColor.parseColorOrNull()?.let {
            dynamicTheme.defaultCheckbox.disabledTextColor.parseColorOrNull()?.let { defaultTipDisabled ->
                binding.defaultTipDescription
                    .setTextColor(
                        ColorStateList(
                            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                            intArrayOf(it, defaultTipDisabled)
                        )
                    )
            }
        }
    }

    /**
     * Resource-based colors: the title uses primaryColor, the subtitle uses secondaryColor, and
     * the description uses secondaryColor when enabled and darkMoka80 when disabled.
     */
    private fun setup(theme: ZendaTecWidgetUiModel.Theme) {
        binding.tipTitle.setTextColor(
            ContextCompat.getColor(requireContext(), theme.primaryColor)
        )
        binding.tipSubtitle.setTextColor(
            ContextCompat.getColor(requireContext(), theme.secondaryColor)
        )
        binding.defaultTipCheckbox.setHighlightColor(ContextCompat.getColor(requireContext(), theme.secondaryColor))
        binding.defaultTipDescription
            .setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                    intArrayOf(
                        ContextCompat.getColor(requireContext(), theme.secondaryColor),
                        ContextCompat.getColor(requireContext(), R.color.darkMoka80)
                    )
                )
            )
    }

    /**
     * A Success carries the resource theme and a Failure carries the dynamic theme, and the two
     * setup overloads handle each. Any other ApiResult subtype skips the text colors but still
     * sets the backgrounds.
     */
    private fun setupTheme(theme: ApiResult<ZendaTecWidgetUiModel.Theme, ZendaTecDynamicTheme>) {
        if (theme is ApiResult.Success) {
            setup(theme.value)
        } else if (theme is ApiResult.Failure) {
            setup(theme.value)
        }
        val themeDrawable = theme.toDrawable(requireContext())
        // The same drawable instance goes to both the root and the loading overlay, so the overlay
        // matches the widget background.
        binding.root.background = themeDrawable
        binding.loadingView.background = themeDrawable
    }


    /**
     * FlexDirection.ROW lays the tip options out in rows, so they flow across the width instead of
     * forming a single column.
     */
    private fun setupTipOptions() {
        with(binding.fenveLixSuggestions) {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = tipSuggestionsAdapter
        }
        // Each tipSubmitEvents emission shows a generic error popup with request code 0 and logs
        // that message along with the selected tip.
        viewModel.tipSubmitEvents.observe(viewLifecycleOwner) { selectedTip ->
            val errorMessage = getString(R.string.general_error)
            val title = getString(R.string.ds_closed_alert_title)
            val ok = getString(R.string.ok)
            HsPopupDialogFragment.showForResult(
                this@ZendaTecWidgetFragmentV2,
                0,
                HsPopupDialogFragment.RequestConfig(
                    contentTitle = title,
                    contentText = errorMessage,
                    positiveButtonText = ok
                )
            )
            eventTracker.trackErrorMessageShown(errorMessage, selectedTip)
        }
    }

    /**
     * The model parameter is only a fallback for when uiModel has no value yet. For example, a
     * range of min 1 and max 50 with symbol € gives the format arguments "1 €" and "50 €".
     */
    private fun setupCustomTipView(model: ZendaTecWidgetUiModel) {

        viewModel.amountErrorState.observe(viewLifecycleOwner) { errorState ->
            val model = viewModel.uiModel.value ?: model
            when (errorState) {
                TipEvent.DismissEvent -> {
                    with(binding.customTipError) {
                        visibility = View.VISIBLE
                        text = getString(
                            R.string.rider_custom_invalid_tip,
                            "${model.validCustomTipRange.min} ${model.currencySymbol}",
                            "${model.validCustomTipRange.max} ${model.currencySymbol}"
                        )
                    }
                }
                TipEvent.ResetEvent -> {
                    binding.customTipError.visibility = View.GONE
                }
                is TipEvent.TipSubmission -> {
                    with(binding.customTipError) {
                        visibility = View.VISIBLE
                        val errorMessage = getString(R.string.rider_custom_tipping_error).also { errorMessage ->
                            eventTracker.trackErrorMessageShown(errorMessage, errorState.amount)
                        }
                        text = errorMessage
                    }
                }
            }
        }
    }

    /**
     * The overlay is VISIBLE while isLoading is true and GONE otherwise.
     */
    private fun setupLoadingIndicator() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            with(binding.loadingView) {
                visibility = if (it)  View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Host contract. onFenveLixWidgetLoad receives the current root background and a callback:
     * passing true makes the root transparent, and passing false restores the theme drawable.
     */
    interface FenveLixListener {
        fun onFenveLixApplied(amount: Double?)
        fun onFenveLixWidgetLoad(default: Drawable, callback: (Boolean) -> Unit)
    }
    interface FenveLixDismissListener {
        fun onFenveLixWidgetDismiss()
    }


    /**
     * This is the supported way to supply the required argument, which onViewCreated rejects when
     * it is absent.
     */
    companion object {
        fun newInstance(entryPointConfig: EntryPointConfig): ZendaTecWidgetFragmentV2 =
            ZendaTecWidgetFragmentV2().apply {
                arguments = bundleOf("KEY_ENTRY_POINT_CONFIG" to entryPointConfig)
            }
    }
}
