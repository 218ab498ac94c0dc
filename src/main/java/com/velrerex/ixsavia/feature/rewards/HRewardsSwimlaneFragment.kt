/*
 * Shows a clickable strip with the user's discount text and opens the how-it-works bottom sheet
 * when it is tapped. When its view is created, it asks the activity-scoped HowItWorksViewModel to
 * load content, so the sheet, which reads the same activity-scoped model, has data to show. Code
 * outside this file calls updateSwimlaneText to set the text and show or hide the strip.
 */
package com.velrerex.ixsavia.feature.rewards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bindingdelegates.viewBinding
import app.di10.ComponentProvider
import app.howitworks.HowItWorksViewModel
import app.ui.binding2.SwimlaneBinding
import com.velrerex.ixsavia.R
import discount.UserApplicableDiscount

class HRewardsSwimlaneFragment : Fragment(R.layout.fragment_h_rewards_swimlane) {

    companion object {}

    private val binding by viewBinding<SwimlaneBinding> { SwimlaneBinding.bind(requireView()) }

    /**
     * The model is scoped to the activity, so HowItWorksFragment gets the same instance, and the
     * factory runs only if no instance exists yet.
     */
    private val viewModel by activityViewModels<HowItWorksViewModel> {
        ActivityViewModelFactory()
    }

    private fun changeVisibility(isVisible: Boolean) {
        binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun onSwimlaneClicked(view: View) {
        HowItWorksFragment.newInstance().show(requireActivity().supportFragmentManager, HowItWorksFragment.getTag())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loadHowItWorks()
        binding.root.setOnClickListener{ onSwimlaneClicked(it) }
    }

    /**
     * With a null discount, the memo keeps its old text and the strip is set to GONE. With a
     * non-null discount, the text is set and the strip becomes VISIBLE.
     */
    fun updateSwimlaneText(userDiscount: UserApplicableDiscount) {
        userDiscount.discount?.let {
            binding.memo.text = it
        }
        changeVisibility(userDiscount.discount != null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    class ActivityViewModelFactory: ViewModelProvider.Factory {
        /**
         * This ignores modelClass and always returns the component's HowItWorksViewModel, so it
         * only fits requests for that type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = ComponentProvider.getComponent()
            @Suppress("UNCHECKED_CAST")
            return component.howItWorksViewModel() as T
        }
    }
}
