/*
 * Holds an editable order cart as LiveData: a list of item lines, a chosen estimated order value,
 * instructions and a contact number. From these it derives whether the add button and the continue
 * action are enabled. Every item edit goes through updateItems, which copies the list, applies the
 * change, resets deletion flags and recomputes both states. The constructor restores any saved
 * draft from DalleviaPreferences and picks the details panel state from the last order date.
 * Continue posts either an OpenPickupMap or a NavigateToCheckout event, and Factory builds Config
 * from feature and A/B flags.
 */
package dallevia.checkout.cart

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dallevia.featureconfig.AbFlags
import app.dallevia.featureconfig.FeatureFlags
import app.pickup.tracking.PickupLocationTracker
import app.util3.Event
import com.velrerex.dallevia.common.model.CheckoutArgs
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.DalleviaOrderDetailsData
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import com.velrerex.dallevia.common.model.SelectedEstimatedOrderValue
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import dallevia.checkout.ModifiedItemsParcel
import dallevia.di.DalleviaComponent
import dallevia.di.DalleviaDependencyProvider
import dallevia.prefs.DalleviaPreferences
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

class CartViewModel(
    private val dalleviaPrefs: DalleviaPreferences,
    dependencyProvider: DalleviaDependencyProvider,
    private val analyticsHelper: PickupLocationTracker,
    private val config: Config
) : ViewModel() {

    /**
     * Settings fixed for the whole life of the view model; every derived state reads them but none
     * changes them.
     */
    data class Config(
        val pickUpLocationInfo: PickupLocationInfo,
        val deliveryType: DalleviaDeliveryType,
        val placeholders: List<String>,
        val supportsSimplifiedPackageDelivery: Boolean,
        val shouldDisplayTerms: Boolean,
    )

    private val instructions = MutableLiveData<String>("")
    private val contactNumber = MutableLiveData<String>("")
    /**
     * NONE means no estimate chosen; any other value is mapped to a text entry by
     * selectedEstimatedText.
     */
    private val selectedValue = MutableLiveData(SelectedEstimatedOrderValue.NONE)
    private val addButtonState = MutableLiveData(EstimateStatus.DISABLED)

    /**
     * Starts with two blank, deletable lines; this needs config, which is already set because it
     * is a constructor property.
     */
    private val items = MutableLiveData<List<DalleviaOrderItem>>(createDefaultItems())
    private val canSubmit = MutableLiveData(false)
    /**
     * Navigation requests wrapped in Event and posted with postValue, so the observer handles each
     * request once.
     */
    private val events = MutableLiveData<Event<OrderValuesBase>>()
    private val detailsState = MutableLiveData<DetailsState>()

    private val instructionsData: LiveData<String> = instructions
    private val contactNumberData: LiveData<String> = contactNumber
    /**
     * Built once from the location's estimated values and the language, and never updated
     * afterwards.
     */
    private val summaryData: LiveData<EstimatedOrderValues> =
        MutableLiveData(
            EstimatedOrderValues(
                config.pickUpLocationInfo.estimatedOrderValues,
                dependencyProvider.getLanguage()
            )
        )

    private val selectedValueData: LiveData<SelectedEstimatedOrderValue> = selectedValue
    private val addButtonStateData: LiveData<EstimateStatus> = addButtonState
    private val itemsData: LiveData<List<DalleviaOrderItem>> = items
    private val canSubmitData: LiveData<Boolean> = canSubmit
    private val eventsData: LiveData<Event<OrderValuesBase>> = events
    private val detailsStateData: LiveData<DetailsState> = detailsState

    fun getSelectedValue(): LiveData<SelectedEstimatedOrderValue> = selectedValueData
    fun getDetailsState(): LiveData<DetailsState> = detailsStateData
    fun getAddButtonState(): LiveData<EstimateStatus> = addButtonStateData
    fun getConfig() = config
    fun getContactNumber() = contactNumberData
    fun getSummary() = summaryData
    fun getCanSubmit() = canSubmitData
    fun getEvents() = eventsData
    fun getInstructions() = instructionsData
    fun getItems() = itemsData

    init {
        analyticsHelper.logPickupConfirmed()
        // Inside apply, items and contactNumber resolve to the saved record's properties, which is
        // why the field is reached through this@CartViewModel.
        dalleviaPrefs.savedOrderDetails()?.apply {
            val savedItems = items
            updateItems {
                clear()
                addAll(savedItems)
            }
            selectedValue.value = selectedEstimatedOrderValue
            instructions.value = orderInstructions
            this@CartViewModel.contactNumber.value = contactNumber
            // updateItems already recomputed canSubmit, but the selection and contact were
            // restored after it, so it must run again.
            updateCanSubmit()
        }
        // Runs after the draft restore and reads only preferences and config.
        detailsState.value = computeDetailsState()
    }

    /**
     * NONE gives an empty string; any other value reads the entry at its ordinal minus one, so a
     * value with ordinal 2 yields estimatedOrderValues[1].
     */
    private fun selectedEstimatedText(): String =
        when (selectedValueData.value!!) {
            SelectedEstimatedOrderValue.NONE -> ""
            else -> config.pickUpLocationInfo.estimatedOrderValues[selectedValueData.value!!.ordinal - 1]
        }

    /**
     * Snapshot for saving a draft; the !! holds because every field is given a non-null value at
     * construction.
     */
    private fun buildOrderDetails(): DalleviaOrderDetailsData {
        return DalleviaOrderDetailsData(
            items = itemsData.value!!,
            selectedEstimatedOrderValue = selectedValueData.value!!,
            orderInstructions = instructionsData.value!!,
            contactNumber = contactNumberData.value!!
        )
    }

    /**
     * Sends only non-blank lines and trimmed instructions, so a cart of "milk" and "" goes to
     * checkout with one item.
     */
    private fun proceedToCheckout() {
        val checkoutArgs =
            CheckoutArgs(
                orderItems = getNonBlankItems(),
                orderInstructions = instructionsData.value!!.trim(),
                estimatedCost = selectedEstimatedText(),
                contactNumber = contactNumberData.value!!,
                deliveryType = config.deliveryType
            )
        events.postValue(Event(NavigateToCheckout(config.pickUpLocationInfo, checkoutArgs)))
    }

    /**
     * Does nothing while canSubmit is false. The map step applies only with terms enabled and no
     * recorded order for this delivery type; hasSavedOrder checks the last order date, not the
     * saved draft.
     */
    fun onContinueClicked() {
        if (canSubmitData.value == true) {
            analyticsHelper.logPickupOpened()
            if (config.shouldDisplayTerms && !hasSavedOrder()) {
                events.postValue(Event(OpenPickupMap(config.pickUpLocationInfo, config.deliveryType)))
            } else {
                proceedToCheckout()
            }
        }
    }

    /**
     * Expands the details panel before checking out.
     */
    fun onDetailsConfirmed() {
        detailsState.value = DetailsState.EXPANDED
        proceedToCheckout()
    }

    fun onEstimatedValueSelected(selectedValue: SelectedEstimatedOrderValue) {
        this.selectedValue.value = selectedValue
        analyticsHelper.logEstimatedCost(selectedEstimatedText())
        updateCanSubmit()
    }

    fun onContactChanged(text: String) {
        contactNumber.value = text
        updateCanSubmit()
    }

    fun onInstructionsChanged(text: String) {
        instructions.value = text
    }

    /**
     * Toggles only between EXPANDED and COLLAPSED; HIDDEN or an unset state stays as it is.
     */
    fun onDetailsToggle() {
        when (detailsState.value) {
            DetailsState.EXPANDED -> detailsState.value = DetailsState.COLLAPSED
            DetailsState.COLLAPSED -> detailsState.value = DetailsState.EXPANDED
            DetailsState.HIDDEN, null -> {
                // no state change
            }
        }
    }

    /**
     * index must be within the current list, otherwise the list write throws.
     */
    fun onItemTextChanged(index: Int, text: String) {
        updateItems { this[index] = this[index].copy(text = text) }
    }

    /**
     * Takes effect only when every line has text and there are fewer than 10 lines.
     */
    fun onAddItem() {
        if (addButtonStateData.value == EstimateStatus.ENABLED) {
            updateItems { add(createItem()) }
        }
    }

    /**
     * An empty parcel resets the form to two blank lines and clears instructions, contact and
     * selection. These are cleared inside the lambda, so the canSubmit recompute at the end of
     * updateItems already sees them.
     */
    fun onItemsModified(modifiedItemsParcel: ModifiedItemsParcel) {
        updateItems {
            clear()
            if (modifiedItemsParcel.items.isNotEmpty()) {
                addAll(modifiedItemsParcel.items)
            } else {
                addAll(createDefaultItems())
                instructions.value = ""
                contactNumber.value = ""
                selectedValue.value = SelectedEstimatedOrderValue.NONE
            }
        }
    }

    /**
     * Capped at 20: a line at 19 becomes 20 and is logged, and a line at 20 is left unchanged with
     * nothing logged.
     */
    fun onItemIncrement(index: Int) {
        updateItems {
            val item = this[index]
            if (item.number < 20) {
                val quantity = item.number + 1
                this[index] = item.copy(number = quantity)
                analyticsHelper.logPickupSelection(item.text, quantity)
            }
        }
    }

    /**
     * A line at 1 that is not deletable is left alone; above 1 it is decremented, otherwise it is
     * removed and logged with quantity 0. Of two lines at 1, removing one leaves the other marked
     * non-deletable by updateItems.
     */
    fun onItemDecrement(index: Int) {
        updateItems {
            val item = this[index]
            if (item.number == 1 && !item.deletionSupported) return@updateItems
            if (item.number > 1) {
                val item = this[index].copy(number = item.number - 1)
                set(index, item)
                analyticsHelper.logPickupStep(item.text, item.number)
            } else {
                removeAt(index).apply { analyticsHelper.logPickupStep(text, 0) }
            }
        }
    }

    fun onSaveOrder() {
        dalleviaPrefs.saveOrderDetails(buildOrderDetails())
    }

    private fun createDefaultItems(): List<DalleviaOrderItem> {
        return listOf(createItem(deletionSupported = true), createItem(deletionSupported = true))
    }

    /**
     * All item edits go through here, so the deletion flags, add-button state and canSubmit always
     * match the list that was just published.
     */
    private inline fun updateItems(update: MutableList<DalleviaOrderItem>.() -> Unit) {
        val currentItems = itemsData.value!!.toMutableList()
        currentItems.update()
        if (currentItems.size == 1) {
            // Deletion flag is only used to enable removal of items that are not the
            // last one. If we are only left with one item, then we should disable deletion
            // so the user can't delete it.
            currentItems[0] = currentItems[0].copy(deletionSupported = false)
        } else {
            // With two or more lines, every line becomes deletable again, undoing the flag set
            // when only one line remained.
            currentItems.forEachIndexed { index, item ->
                if (!item.deletionSupported) {
                    currentItems[index] = item.copy(deletionSupported = true)
                }
            }
        }

        items.value = currentItems
        // The 10-line check comes first, so a full cart shows DISABLE_MAX_REACHED even when some
        // lines are blank.
        addButtonState.value =
            when {
                currentItems.size == 10 -> EstimateStatus.DISABLE_MAX_REACHED
                currentItems.all { it.text.isNotBlank() } -> EstimateStatus.ENABLED
                else -> EstimateStatus.DISABLED
            }
        updateCanSubmit()
    }

    /**
     * Store delivery needs a non-blank line and a chosen estimate. Without simplified package
     * delivery, a non-blank line is enough. Otherwise only the first line counts: "  ab " trims to
     * 2 characters and fails, while "abc" passes.
     */
    private fun updateCanSubmit() {
        val containsItems = itemsData.value?.any { it.text.isNotBlank() } ?: false
        canSubmit.value =
            when {
                config.deliveryType == DalleviaDeliveryType.STORE_DELIVERY ->
                    containsItems && selectedValueData.value != SelectedEstimatedOrderValue.NONE
                !config.supportsSimplifiedPackageDelivery -> containsItems
                else -> TextUtils.getTrimmedLength(itemsData.value!!.first().text) >= 3
            }
    }

    /**
     * Each new line gets its own random placeholder; random throws if config.placeholders is
     * empty.
     */
    private fun createItem(text: String = "", number: Int = 1, deletionSupported: Boolean = false) =
        DalleviaOrderItem(
            text = text,
            number = number,
            deletionSupported = deletionSupported,
            placeholder = getRandomPlaceholder()
        )

    private fun getRandomPlaceholder(): String {
        return config.placeholders.random(Random)
    }

    private fun getNonBlankItems(): List<DalleviaOrderItem> {
        return itemsData.value!!.filter { it.text.isNotBlank() }
    }

    /**
     * Terms off or no previous order gives HIDDEN. A last order within the past six months gives
     * EXPANDED, and an older one gives COLLAPSED.
     */
    private fun computeDetailsState(): DetailsState {
        if (!config.shouldDisplayTerms) return DetailsState.HIDDEN
        val lastOrderDate = dalleviaPrefs.lastOrderDate(config.deliveryType)
        val sixMonthsBack =
            Calendar.getInstance()
                .also { it.add(Calendar.MONTH, -6) }
                .timeInMillis
        return when {
            lastOrderDate == null -> DetailsState.HIDDEN
            lastOrderDate.after(Date(sixMonthsBack)) -> DetailsState.EXPANDED
            else -> DetailsState.COLLAPSED
        }
    }

    private fun hasSavedOrder(): Boolean {
        return dalleviaPrefs.lastOrderDate(config.deliveryType) != null
    }

    /**
     * Builds a tracker scoped to the location and delivery type, reads the terms A/B flag and the
     * simplified-delivery flag into Config, then has the component create the view model.
     */
    object Factory {

        fun create(
            deliveryType: DalleviaDeliveryType,
            pickUpLocationInfo: PickupLocationInfo,
            placeholders: List<String>,
            dalleviaComponent: DalleviaComponent
        ): CartViewModel {
            val analyticsHelper =
                dalleviaComponent.getPickupSubcomponentFactory().create(pickUpLocationInfo, deliveryType)
            val shouldShowTerms =
                dalleviaComponent.getFlagCheckerFactory().create("order_anything_cart", "checkout").isAbTestEnabled(
                    featureFlag = FeatureFlags::isDalleviaTermsAndConditionsEnabled,
                    abTestFlag = AbFlags::dalleviaTermsAndConditionsAB
                )
            val config =
                Config(
                    pickUpLocationInfo = pickUpLocationInfo,
                    deliveryType = deliveryType,
                    placeholders = placeholders,
                    supportsSimplifiedPackageDelivery =
                        dalleviaComponent.getFeatureConfig().featureFlags
                            .isDalleviaSimplifiedOrderForPackageDeliveryEnabled,
                    shouldDisplayTerms = shouldShowTerms
                )
            return dalleviaComponent.getSearchComponent().create(analyticsHelper, config)
        }
    }

    /**
     * Creation contract that receives only the tracker and Config.
     */
    interface ViewModelCreator {
        fun create(analyticsHelper: PickupLocationTracker, config: Config): CartViewModel
    }
}
