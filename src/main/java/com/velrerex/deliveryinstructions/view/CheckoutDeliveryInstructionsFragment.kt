/*
 * Shows an opt-in checkbox with a free-text field for delivery instructions during checkout, and
 * reports every toggle and text edit to a Listener. A host drives it through enableView, which
 * asks CheckoutViewModel for a new state. The observed state either hides the root, or shows it
 * with texts bound and views enabled or dimmed. Injection in onAttach must come before
 * onViewCreated, which wires the view listeners and starts observing; fillWith can fire the same
 * listeners as user input.
 */
package com.velrerex.deliveryinstructions.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.helpers.KeyboardUtils
import app.ui.helpers.fragmentLazy
import app.view.ViewStateListener
import com.velrerex.deliveryinstructions.R
import com.velrerex.deliveryinstructions.databinding.FragmentCheckoutDeliveryInstructionsBinding
import com.velrerex.deliveryinstructions.tracking.DeliveryInstructionsTracker
import com.velrerex.deliveryinstructions.di.DeliveryInstructionsComponent
import javax.inject.Inject

@Suppress("unused")
class CheckoutDeliveryInstructionsFragment : Fragment(R.layout.fragment_checkout_delivery_instructions), ViewStateListener {

    /**
     * Built from requireView(), so it must only be touched once the fragment's view exists.
     */
    private val binding by fragmentLazy(this) { FragmentCheckoutDeliveryInstructionsBinding.bind(requireView()) }

    /**
     * The lookup order is parent fragment, then activity, then the parent view. It is resolved
     * once and cached, so a Listener that appears later is never seen, and a null result silently
     * drops every callback.
     */
    private val listener: Listener? by lazy {
        (parentFragment as? Listener)
                ?: (activity as? Listener)
                ?: (requireView().parent as? Listener)
    }

    private fun bindContent(uiModel: DeliveryInstructionsUiModel) = binding.run {
        titleText.text = getString(uiModel.title)
        descriptionText.text = getString(uiModel.description)
        editTextInstructions.hint = getString(uiModel.hint)
    }

    private fun enableViews(enabled: Boolean) = binding.run {
        checkbox.isClickable = enabled
        // Disabled views are drawn at 40% opacity.
        val alpha = if (enabled) 1f else 0.4f

        for (view in arrayOf<TextView>(titleText, descriptionText, editTextInstructions)) {
            view.isEnabled = enabled
            view.alpha = alpha
        }
    }

    private fun onCheckboxChecked(checked: Boolean) = binding.run {
        editTextInstructions.let {
            // Unchecking hides the keyboard and erases the text. setText(null) fires the
            // TextWatcher, so the Listener receives "" before onCheckboxToggled(false).
            if (!checked) {
                KeyboardUtils.getInstance().hideKeyboardAndClearFocusDelayed(it.context, it)
                it.clearFocus()
                it.setText(null)
            }
        }
        // GONE rather than INVISIBLE, so the collapsed field takes no layout space.
        inputLayoutInstructions.visibility = if (checked) {
            View.VISIBLE
        } else {
            View.GONE
        }

        listener?.onCheckboxToggled(checked)
    }

    private fun setActions() = binding.apply {
        editTextInstructions.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editTextInstructions.clearFocus()
                checkbox.requestFocus()
            }
            // Returning false leaves the IME's default Done handling in place after focus moves to
            // the checkbox.
            false
        }

        // Runs for user taps and also for programmatic changes from fillWith and the label clicks,
        // but only when the checked value actually changes.
        checkbox.setOnCheckedChangeListener { _, checked ->
            tracker.onCheckboxChanged(checked) // track changes
            onCheckboxChecked(checked)
        }

        editTextInstructions.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every edit, not the changed range.
                listener?.onInstructionsChanged(s.toString())
            }
        })

        // The title and description act as extra tap targets, so they go through the same
        // checked-change listener.
        titleText.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }

        descriptionText.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }
    }

    private fun show() {
        // Tracks only the transition into visibility; repeated Enabled/Disabled states while
        // already visible count once.
        if (binding.root.visibility != View.VISIBLE) {
            tracker.onShown()
        }
        binding.root.visibility = View.VISIBLE
    }

    override fun fillWith(isDeliveryInstructions: Boolean, deliveryInstructions: String) = binding.run {
        // The checkbox is set first, so its listener shows or clears the field before the text is
        // written.
        checkbox.isChecked = isDeliveryInstructions
        editTextInstructions.setText(deliveryInstructions)
    }

    @Inject
    lateinit var tracker: DeliveryInstructionsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory ignores modelClass and always builds CheckoutViewModel from the injected
     * factory, so it needs injection to have run before the first access.
     */
    private val viewModel: CheckoutViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(CheckoutViewModel::class.java) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads tracker and viewModel.
        DeliveryInstructionsComponent.of(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActions()
        observeState()
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view. The initial Idle
        // value keeps the root hidden until enableView is called.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                DeliveryInstructionsState.Idle -> {
                    binding.root.visibility = View.GONE
                }
                is DeliveryInstructionsState.Disabled -> {
                    show()
                    bindContent(state.uiModel)
                    enableViews(false)
                }
                is DeliveryInstructionsState.Enabled -> {
                    show()
                    bindContent(state.uiModel)
                    enableViews(true)
                }
            }
        }
    }

    override fun enableView(enabled: Boolean) {
        // Views are not changed here; the result arrives back through observeState.
        viewModel.setInstructionsEnabled(enabled)
    }

    /**
     * Implemented by whichever host the listener lookup finds first.
     */
    interface Listener {
        fun onInstructionsChanged(instructions: String)

        fun onCheckboxToggled(checked: Boolean)
    }
}
