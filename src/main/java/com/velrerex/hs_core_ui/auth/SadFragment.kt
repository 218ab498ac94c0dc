/*
 * Shows an error screen built entirely from its argument Bundle. create packs the title, message,
 * action id, button text and an optional icon, and setup reads them back into the bound views once
 * the view exists. Pressing the button reports the stored action id to the assigned listener; with
 * no listener the press does nothing.
 */
package com.velrerex.hs_core_ui.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core_ui.R
import com.velrerex.hs_core_ui.databinding.FragmentLayoutSadBinding
import config.FeeDisplayStyle

class SadFragment : Fragment(R.layout.fragment_layout_sad) {
    /**
     * Kept outside the arguments, so a fragment recreated by the system starts with a null
     * listener until it is set again.
     */
    var listener: SadActionListener? = null

    interface SadActionListener {
        fun onSadAction(actionId: Int)
    }

    fun icon(): Int {
        val requiredArgs = requireArguments()
        // An explicit icon wins. Otherwise an action_id equal to a non-null weAreSorryActionId,
        // such as 7 and 7, gives ic_we_are_sorry, and any other id gives ic_x_red_large.
        return if (requiredArgs.containsKey("icon")) {
            requiredArgs.getInt("icon")
        } else {
            val actionId = requiredArgs.getInt("action_id")
            if (FeeDisplayStyle.weAreSorryActionId != null && actionId == FeeDisplayStyle.weAreSorryActionId) {
                R.drawable.ic_we_are_sorry
            } else {
                R.drawable.ic_x_red_large
            }
        }
    }

    private val binding: FragmentLayoutSadBinding by fragmentLazy {
        FragmentLayoutSadBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    fun setup() {
        binding.img.setImageResource(icon())
        // A null title, which create allows, falls back to the we_are_sorry string.
        binding.title.text = requireArguments().getString("title") ?: getString(R.string.we_are_sorry)
        binding.message.text = requireArguments().getString("msg")
        binding.btnAction.text = requireArguments().getString("action_button")
        binding.btnAction.setOnClickListener {
            listener?.onSadAction(requireArguments().getInt("action_id"))
        }
    }

    companion object {
        fun create(title: String?, message: String, iconId: Int? = null, action: Int, actionButtonText: String): SadFragment {
            val fragment = SadFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("msg", message)
                putInt("action_id", action)
                putString("action_button", actionButtonText)
                iconId?.let {
                    putInt("icon", iconId)
                }
            }
            return fragment
        }
    }
}
