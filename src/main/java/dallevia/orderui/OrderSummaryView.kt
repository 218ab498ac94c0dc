/*
 * Builds the order screen from one inflated binding and keeps it in two-way sync with
 * CartViewModel. Widget listeners push edits, counter taps, radio choices and clicks into the view
 * model, and LiveData observers tied to the lifecycle owner push its state back into the widgets.
 * createView must run before anything else, because every bind step reads the lateinit binding.
 * Two things decide which panels get wired and which are hidden: the store-delivery flag, fixed at
 * construction, and the config's supportsSimplifiedPackageDelivery. Text coming back from the view
 * model goes through setTextIfChanged, so an edit does not bounce between a field and its watcher.
 */
package dallevia.orderui

import android.animation.LayoutTransition
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.extensions.observeNonNull
import android.widget.EditText
import app.dallevia.terms.bindTerms
import app.dallevia.terms.getDescriptionRes
import app.orderitems.OrderItemAdapter
import app.viewbinding.DalleviaOrderBinding
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.SelectedEstimatedOrderValue
import dallevia.checkout.cart.CartViewModel
import dallevia.checkout.cart.DetailsState
import dallevia.checkout.cart.EstimateStatus

/**
 * Binds the dallevia order summary screen to CartViewModel. It forwards user input to the view model
 * and renders its LiveData state. Which panels appear depends on the delivery type and the
 * single-item config.
 */
internal class OrderSummaryView(
    private val viewModel: CartViewModel,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Assigned in createView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DalleviaOrderBinding
    /**
     * Evaluated once, when the object is constructed, and true only for STORE_DELIVERY.
     */
    private val storeDelivery = viewModel.getConfig().deliveryType == DalleviaDeliveryType.STORE_DELIVERY

    /**
     * Forwards adapter callbacks with the row position exactly as the adapter reports it; no
     * bounds checking happens here.
     */
    private val itemListener = object : OrderItemAdapter.OrderItemListener {

        override fun onTextChanged(position: Int, newText: String) =
            viewModel.onItemTextChanged(position, newText)

        override fun onDecreaseClick(position: Int) =
            viewModel.onItemDecrement(position)

        override fun onIncreaseClick(position: Int) =
            viewModel.onItemIncrement(position)
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the returned root is not yet in container; the caller must
        // attach it.
        binding = DalleviaOrderBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // Animates panel size changes, such as the terms description expanding. It relies on
        // mainContent already having a LayoutTransition, since the getter returns null otherwise.
        binding.mainContent.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        bindItems()
        bindEstimatedCost()
        bindContactNumber()
        bindOrderInstructions()
        bindSubmitButton()
        bindTermsPanel()
    }

    private fun bindSubmitButton() {
        binding.goToCheckout.setOnClickListener { onSubmitClick(it) }
        // The button is enabled only while getCanSubmit emits true; the click handler itself does
        // not check this.
        viewModel.getCanSubmit().observe(lifecycleOwner, Observer {
            binding.goToCheckout.isEnabled = it
        })
    }

    private fun onSubmitClick(view: View) = viewModel.onContinueClicked()


    private fun bindOrderInstructions() {
        // This is the same test bindItems uses to pick the single-item field, so instructions are
        // hidden exactly in that mode. For STORE_DELIVERY the panel is shown even when the
        // simplified flag is true.
        if (!storeDelivery && viewModel.getConfig().supportsSimplifiedPackageDelivery) {
            binding.orderInstructionsPanel.root.visibility = View.GONE
        } else {
            binding.orderInstructionsPanel.input.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the whole field text on every change, not just the edited range.
                    viewModel.onInstructionsChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            viewModel.getInstructions().observe(lifecycleOwner, Observer {
                setTextIfChanged(binding.orderInstructionsPanel.input, it)
            })
        }
    }

    private fun bindTermsPanel() {
        // The description text depends only on the delivery type; the label gets the pick-up
        // location's terms.
        binding.termsPanel.description.setText(viewModel.getConfig().deliveryType.getDescriptionRes())
        bindTerms(
            binding.termsPanel.label,
            viewModel.getConfig().pickUpLocationInfo.termsAndConditions
        )
        binding.termsPanel.toggle.setOnClickListener { onTermsClick(it) }
        viewModel.getDetailsState().observeNonNull(lifecycleOwner) {
            // HIDDEN removes the whole panel, while EXPANDED and COLLAPSED both make it visible.
            // Any other state leaves the chevron icon and the description as they were.
            binding.termsPanel.root.visibility = if (it == DetailsState.HIDDEN) View.GONE else View.VISIBLE
            when (it) {
                DetailsState.EXPANDED -> {
                    binding.termsPanel.toggle.setImageResource(R.drawable.ic_chevronup_filled)
                    binding.termsPanel.description.visibility = View.VISIBLE
                }

                DetailsState.COLLAPSED -> {
                    binding.termsPanel.toggle.setImageResource(R.drawable.ic_chevrondown_filled)
                    binding.termsPanel.description.visibility = View.GONE
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }

    private fun onTermsClick(view: View) = viewModel.onDetailsToggle()

    private fun bindContactNumber() {
        // Contact details apply only when the delivery is not STORE_DELIVERY. In store-delivery
        // mode no watcher or observer is registered at all.
        binding.contactNumberPanel.root.visibility =
            if (storeDelivery) View.GONE else View.VISIBLE

        if (!storeDelivery) {
            binding.contactNumberPanel.contactNumber.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onContactChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            viewModel.getContactNumber().observe(lifecycleOwner, Observer {
                setTextIfChanged(binding.contactNumberPanel.contactNumber, it)
            })
        }

    }

    private fun bindEstimatedCost() {
        // This is the mirror image of the contact panel: it is shown and wired only for
        // STORE_DELIVERY.
        binding.estimatedCostPanel.root.visibility =
            if (storeDelivery) View.VISIBLE else View.GONE
        if (storeDelivery) {
            binding.estimatedCostPanel.costGroup.setOnCheckedChangeListener { _, checkedId ->
                onCostSelected(checkedId)
            }

            viewModel.getSummary().observe(lifecycleOwner, Observer {
                listOf(
                    binding.estimatedCostPanel.costOne,
                    binding.estimatedCostPanel.costTwo,
                    binding.estimatedCostPanel.costThree
                ).forEachIndexed { index, button ->
                    val amount = it.values[index]
                    val text =
                        SpannableString(amount + " " + it.currency).apply {
                            // Shrinks the currency part to 70%. For amount "25" and currency "EUR"
                            // the text is "25 EUR", and the span covers indices 2 to 6, which is "
                            // EUR".
                            this.setSpan(
                                RelativeSizeSpan(0.7f),
                                amount.length,
                                length,
                                0
                            )
                        }

                    button.text = text
                }
            })

            viewModel.getSelectedValue().observeNonNull(lifecycleOwner) {
                val group = binding.estimatedCostPanel.costGroup
                when (it) {
                    // group.check fires the checked-change listener, so onCostSelected reports the
                    // same value back to the view model.
                    SelectedEstimatedOrderValue.FIRST -> group.check(R.id.costRadioOne)
                    SelectedEstimatedOrderValue.SECOND -> group.check(R.id.costRadioTwo)
                    SelectedEstimatedOrderValue.THIRD -> group.check(R.id.costRadioThree)
                    // clearCheck makes the listener fire with View.NO_ID, which onCostSelected
                    // ignores.
                    SelectedEstimatedOrderValue.NONE -> group.clearCheck()
                    else -> {
                        /* no-op*/
                    }

                }
            }
        }
    }

    private fun onCostSelected(checkedId: Int) {
        // Returns on NO_ID, which arrives after clearCheck, so clearing never sends a selection.
        if (checkedId == View.NO_ID) return
        val selectedButton =
            binding.estimatedCostPanel.costGroup.findViewById<RadioButton>(checkedId)

        // Only a button that is currently checked may produce a selection.
        if (!selectedButton.isChecked) return

        val value = when (checkedId) {
            R.id.costRadioOne -> SelectedEstimatedOrderValue.FIRST
            R.id.costRadioTwo -> SelectedEstimatedOrderValue.SECOND
            R.id.costRadioThree -> SelectedEstimatedOrderValue.THIRD
            else -> throw IllegalArgumentException("Unrecognized radio button id")
        }
        viewModel.onEstimatedValueSelected(value)
    }

    private fun bindItems() {
        // Simplified package delivery replaces the list with one text field. Every other case
        // keeps the list and hides the single field.
        if (!storeDelivery && viewModel.getConfig().supportsSimplifiedPackageDelivery) {
            binding.listOfItem.root.visibility = View.GONE
            bindSingleItem()
        } else {
            binding.singleItem.root.visibility = View.GONE
            bindItemList()
        }
    }

    private fun bindItemList() {
        // A fresh adapter is created on each bind; rows come only from getItems through
        // submitList.
        val adapter = OrderItemAdapter(itemListener)
        binding.listOfItem.orderItems.adapter = adapter
        binding.listOfItem.itemsHeader.setText(
            if (storeDelivery) R.string.dallevia_order_header_items_store_delivery
            else R.string.dallevia_order_header_items_package_delivery
        )
        binding.listOfItem.addNewItem.setOnClickListener { onAddItemClick(it) }
        viewModel.getAddButtonState().observe(lifecycleOwner, Observer { status ->
            val text = if (status == EstimateStatus.DISABLE_MAX_REACHED)
                R.string.dallevia_order_maximum_item_hint
            else R.string.dallevia_order_add_another_item

            val enabled = status == EstimateStatus.ENABLED
            binding.listOfItem.addNewItem.setText(text)
            binding.listOfItem.addNewItem.isEnabled = enabled
            binding.listOfItem.addNewItem.alpha = if (enabled) 1.0f else 0.4f
        })

        viewModel.getItems().observe(lifecycleOwner, Observer {
            adapter.submitList(it)
        })
    }

    private fun onAddItemClick(view: View) = viewModel.onAddItem()

    private fun bindSingleItem() {
        binding.singleItem.itemField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The single field always edits item 0 of the view model's list.
                viewModel.onItemTextChanged(0, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // first() throws NoSuchElementException on an empty list, so getItems must hold at least
        // one item in this mode.
        viewModel.getItems().observe(lifecycleOwner, Observer { list ->
            setTextIfChanged(binding.singleItem.itemField, list.first().text)
        })
    }

    /**
     * Writes [text] only when the field shows something else, so an update coming back from the
     * view model does not move the cursor or fire the field's watcher again.
     */
    private fun setTextIfChanged(field: EditText, text: String?) {
        // Null and empty count as equal. For example, an empty field with text null leaves the
        // field untouched.
        if (field.text?.toString().orEmpty() != text.orEmpty()) {
            field.setText(text)
            // Puts the cursor at the end of the new text; an empty or null text gives position 0.
            field.setSelection(field.text?.length ?: 0)
        }
    }
}
