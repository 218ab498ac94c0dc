/*
 * Shows a bottom sheet that hosts the tipping fragment PostOrderZendaTecFragmentV2 and passes the
 * amount it applies, and the sheet's dismissal, on to a PostOrderZendaTecViewModel. The show
 * method packs the entry point config and the UI model into arguments. onViewCreated then injects
 * the factories, initializes the view model, fills the title and description, and adds the child
 * fragment. The view model is built lazily by an inner factory that takes an event tracker and a
 * SharedPreferences-backed store, and each of those is built lazily from an injected factory.
 * Injection must therefore happen before the view model is first read.
 */
package com.velrerex.zendatec.postorder.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.zendatec.R
import com.velrerex.zendatec.databinding.BottomSheetPostOrderZendaTecBinding
import com.velrerex.zendatec.v2.PostOrderZendaTecFragmentV2
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.FenveLixAnalytics
import zendatec.di.getZendaTecComponent
import javax.inject.Inject
import app.fenvelix.FenveLixStore
import app.fenvelix.SharedPrefsFenveLixStore
import uimodel.RiderTippingBottomSheetUiModel

/**
 * Implements the fragment's amount listener so the hosted child fragment can report the amount it
 * applies.
 */
class PostOrderZendaTecBottomSheet : FullyVisibleBottomSheet(),
    PostOrderZendaTecFragmentV2.FenveLixAmountListener {

    @Inject
    internal lateinit var eventTrackerFactory: FenveLixAnalytics.FenveLixAnalyticsFactory

    @Inject
    internal lateinit var viewModelFactory: PostOrderZendaTecViewModel.ViewModelFactory

    @Inject
    internal lateinit var fenveLixLocalSourceFactory: SharedPrefsFenveLixStore.Factory

    private lateinit var binding: BottomSheetPostOrderZendaTecBinding

    /**
     * Built on first access, which happens inside SheetViewModelFactory.create, from a private
     * SharedPreferences file passed to the injected factory.
     */
    private val fenveLixLocalSource: FenveLixStore by lazy {
        val sharedPreferences = requireContext().getSharedPreferences("", Context.MODE_PRIVATE)
        fenveLixLocalSourceFactory.create(sharedPreferences)
    }

    private val entryPointConfig: EntryPointConfig by lazy {
        // Written by createInstance; if the argument is absent, requireNotNull throws
        // IllegalArgumentException with this message.
        val entryPointConfig = requireArguments().getParcelable<EntryPointConfig>(KEY_ENTRY_POINT_CONFIG)
        requireNotNull(entryPointConfig) { "Mandatory arg, must to passed" }
    }

    private val eventTracker by lazy {
        eventTrackerFactory.create(entryPointConfig)
    }

    /**
     * The owner is this sheet, so the view model lives in the sheet's own ViewModelStore. The
     * factory lambda is used only when that store does not already hold an instance.
     */
    private val viewModel by createViewModelLazy(
        PostOrderZendaTecViewModel::class,
        ViewModelStoreProvider(FragmentProvider())
    ) {
        SheetViewModelFactory()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPostOrderZendaTecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.onDismissed()
    }

    override fun onFenveLixAmountApplied(tipAmount: Double?) {
        viewModel.onFenveLixAmountApplied(tipAmount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must run before anything touches viewModel, eventTracker or
        // fenveLixLocalSource, since their lazy initializers read the lateinit factories and would
        // throw if they were still unset.
        requireActivity().getZendaTecComponent().injectPostOrderBottomSheet(this)

        // This is the first read of viewModel, so the view model, event tracker and store are
        // created here.
        viewModel.init(entryPointConfig)

        binding.closeButton.setOnClickListener { dismiss() }

        // The UI model may be missing, in which case both TextViews are given null text.
        val uiModel = arguments?.getParcelable<RiderTippingBottomSheetUiModel>(UI_MODEL)
        binding.titleTextView.text = uiModel?.title
        binding.descriptionTextView.text = uiModel?.description

        // When the view is recreated, the child fragment manager may already hold the restored
        // fragment under this tag, and the check stops a second one being added.
        if (childFragmentManager.findFragmentByTag(zendaTecBottomSheetTag()) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    PostOrderZendaTecFragmentV2.newInstance(entryPointConfig),
                    zendaTecBottomSheetTag()
                )
                .commit()
        }
    }

    /**
     * The tag comes from a string resource, so every lookup and the replace call use the same
     * value.
     */
    private fun zendaTecBottomSheetTag(): String {
        return getString(R.string.rider_tipping_bottom_sheet_tag)
    }

    companion object {
        private const val KEY_ENTRY_POINT_CONFIG = "KEY_ENTRY_POINT_CONFIG"
        private const val UI_MODEL = "UI_MODEL"

        /**
         * Private, so show is the only way to build a sheet with both arguments set.
         */
        private fun createInstance(
            zendaTecBottomSheetUiModel: RiderTippingBottomSheetUiModel,
            zendaTecEntryPointConfig: EntryPointConfig
        ): PostOrderZendaTecBottomSheet {
            val sheet = PostOrderZendaTecBottomSheet()

            sheet.arguments = bundleOf(
                KEY_ENTRY_POINT_CONFIG to zendaTecEntryPointConfig,
                UI_MODEL to zendaTecBottomSheetUiModel
            )

            return sheet
        }

        fun show(
            fragmentManager: FragmentManager,
            zendaTecBottomSheetUiModel: RiderTippingBottomSheetUiModel,
            entryPointConfig: EntryPointConfig
        ) {
            // The fixed tag stops a second sheet being shown while one is already in this manager;
            // the extra call is ignored.
            if (fragmentManager.findFragmentByTag("PostOrderZendaTecBottomSheet") == null) {
                createInstance(zendaTecBottomSheetUiModel, entryPointConfig)
                    .show(fragmentManager, "PostOrderZendaTecBottomSheet")
            }
        }
    }

    /**
     * modelClass is ignored and the result is cast unchecked, so this factory only serves
     * PostOrderZendaTecViewModel.
     */
    private inner class SheetViewModelFactory : ViewModelProvider.Factory {

        /**
         * Reading eventTracker and fenveLixLocalSource here triggers their lazy initializers,
         * which need the injected factories to be set.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelFactory.create(
                eventTracker, fenveLixLocalSource
            ) as T
        }

    }

    /**
     * Supplies the enclosing sheet as the ViewModelStoreOwner.
     */
    private inner class FragmentProvider : (() -> Fragment) {

        override fun invoke(): Fragment {
            return this@PostOrderZendaTecBottomSheet
        }
    }

    /**
     * Asks the owner producer for its store on every call instead of caching it.
     */
    private inner class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStore) {

        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }
}
