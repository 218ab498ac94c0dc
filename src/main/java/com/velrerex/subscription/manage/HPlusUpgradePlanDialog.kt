/*
 * Shows an upgrade offer as a bottom sheet whose content comes from a serializable UpgradeData
 * that create() places in the arguments. After onCreateView inflates the binding, onViewCreated
 * binds the info block: its texts, the header image and one inflated row per plan item. It then
 * attaches the button handlers. The action button hands the data's plan to the optional
 * UpgradeDialogListener and then dismisses, while the close button only dismisses.
 */
package com.velrerex.subscription.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R
import model.PlanItem
import model.UpgradeData
import model.UpgradePlan
import app.ui.util.ImageLoader
import databinding.HPlusUpgradePlanBinding
import databinding.PlanInfoItemBinding
import utils.VersionUtils

internal class HPlusUpgradePlanDialog : FullyVisibleBottomSheet() {

    private var data: UpgradeData? = null
    private lateinit var binding: HPlusUpgradePlanBinding
    private var successDialogListener : UpgradeDialogListener? = null

    /**
     * The else branch uses the untyped getSerializable with as?, so an absent or differently typed
     * value becomes null.
     */
    private fun getUpgradeData(): UpgradeData? {
        return if (VersionUtils.isNewerApi()) {
            requireArguments().getSerializable(
                UPGRADE_DATA,
                UpgradeData::class.java
            )
        } else {
            requireArguments().getSerializable(UPGRADE_DATA) as? UpgradeData
        }
    }

    private fun initViews() {
        this.data = getUpgradeData()
        data?.let {
            // Nothing is bound when either the data or its info is null, and the sheet then shows
            // the layout's defaults.
            it.info?.let { info ->
                binding.titleView.text = info.title
                binding.subtitleView.text = info.subtitle
                binding.actionButton.text = info.actionTitle
                ImageLoader.getInstance().loadPlaceholder(requireContext(), info.imageUrl, binding.headerImage)
                initUpgradeItems(info.items)
            }
        }
    }

    private fun initUpgradeItems(planInfoList: List<PlanItem>) {
        // Clearing first keeps rows from doubling if binding runs again. An empty list leaves the
        // container empty.
        binding.itemsContainer.removeAllViews()
        planInfoList.forEachIndexed { index, item ->
            PlanInfoItemBinding.inflate(layoutInflater, binding.itemsContainer, true).apply {
                nameView.text = item.name
                descriptionView.text = item.description
                // Only the last row hides its divider: with three items, indices 0 and 1 show one
                // and index 2 does not.
                divider.isVisible = index != planInfoList.lastIndex
            }
        }
    }

    private fun initListeners() {
        binding.actionButton.setOnClickListener {
            // With no plan the listener is not called, but the dismiss() below still runs.
            data?.plan?.let {
                successDialogListener?.onUpgradePlanClicked(it)
            }
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HPlusUpgradePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    fun setUpgradeDialogListener(listener: UpgradeDialogListener) {
        successDialogListener = listener
    }

    interface UpgradeDialogListener {
        fun onUpgradePlanClicked(plan: UpgradePlan)
    }

    companion object {
        private const val UPGRADE_DATA = "UpgradeDataKey"

        fun create(upgradePlan: UpgradeData, isCancellable : Boolean): HPlusUpgradePlanDialog {
            val dialog = HPlusUpgradePlanDialog()
            val bundle = Bundle().apply {
                putSerializable(
                    UPGRADE_DATA,
                    upgradePlan
                )
            }
            dialog.isCancelable = isCancellable
            dialog.arguments = bundle
            return dialog
        }

    }
}
