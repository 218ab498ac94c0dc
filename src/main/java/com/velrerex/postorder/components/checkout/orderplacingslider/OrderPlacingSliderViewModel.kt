/*
 * Decides whether the checkout order-placing slider is shown, which A/B variation it uses, and
 * what address and duration it carries, then publishes that choice as LiveData. updateSliderState
 * reads the remote flags on every call, builds a SliderState and logs a shown event only for
 * visible states. dismiss logs a click and moves the state to Dismissed. The address and duration
 * are computed fresh each time a new state is built.
 */
package com.velrerex.postorder.components.checkout.orderplacingslider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import address.SelectedAddressComponent
import app.analytics9.TorlaVioAnalytics
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import featureflags.AppFeatureFlag

class OrderPlacingSliderViewModel(private val fwfHelper: RemoteFlags,
                                  private val tracker: TorlaVioAnalytics,
                                  private val selectedAddressComponent: SelectedAddressComponent):
    ViewModel() {
    private val mutableState = MutableLiveData<SliderState>()
    val state: LiveData<SliderState> = mutableState

    sealed class SliderState {
        object Hidden : SliderState()

        /**
         * showPickUpInfo is true only for ForPickUp, which also never carries an address. Both
         * variations keep the default of false.
         */
        sealed class Visible(open val address: AddressData?, open val sliderDuration: Int, val showPickUpInfo: Boolean = false) : SliderState() {

            data class AddressData(val title: String, val addressText: String)
            data class Variation1(override val address: AddressData?, override val sliderDuration: Int) : Visible(address, sliderDuration)
            data class Variation2(override val address: AddressData?, override val sliderDuration: Int) : Visible(address, sliderDuration)

            data class ForPickUp(override val sliderDuration: Int) : Visible(null, sliderDuration, true)
        }

        object Dismissed : SliderState()
    }

    /**
     * Returns null unless there is both a non-blank name and non-blank address text. The returns
     * inside run leave the whole function. The note wins over the city name whenever it is
     * non-null, so a blank note gives null instead of falling back to the city.
     */
    private fun buildAddressData(): SliderState.Visible.AddressData? = selectedAddressComponent.selectedAddress?.run{
        // The place's name (e.g. the building) is the title.
        val buildingName = name?.takeIf { !it.isBlank() } ?: return null
        val addressText = (note ?: city?.name)?.takeIf { !it.isBlank() } ?: return null
        SliderState.Visible.AddressData(
                buildingName,
                addressText
        )
    }
    /**
     * This is a getter, so the flag is read again on every access. 4 is passed as the default
     * value.
     */
    private val sliderDuration get() = fwfHelper.getFlagGroupFive().run {
        getIntFlag(AppFeatureFlag.ORDER_REVIEW_SLIDER_DELAY_IN_SECONDS, 4)
    }

    fun dismiss() {
        tracker.trackModificationClicked()
        mutableState.value = SliderState.Dismissed
    }

    fun updateSliderState(showPickupSlider: Boolean) {
        val variant = fwfHelper.resolveFlag(fwfHelper.getFlagGroupFive().getVariantFlag(AppFeatureFlag.MODIFY_ORDER_CHECKOUT_SLIDER_AB), "checkout", "checkout")
        // A pickup slider takes precedence over the A/B variant. An unrecognised variant falls
        // back to Hidden, the same as CONTROL.
        val newState = when{
            showPickupSlider -> SliderState.Visible.ForPickUp(sliderDuration)
            variant == AbTestGroup.CONTROL -> SliderState.Hidden
            variant == AbTestGroup.VARIATION_1 -> SliderState.Visible.Variation1(buildAddressData(), sliderDuration)
            variant == AbTestGroup.VARIATION_2 -> SliderState.Visible.Variation2(buildAddressData(), sliderDuration)
            else -> SliderState.Hidden
        }
        mutableState.value = newState
        // Hidden and Dismissed give no shown event, so analytics record only visible sliders.
        if (newState is SliderState.Visible) {
            tracker.trackModificationShown()
        }
    }

    fun isRunOnBackground() = fwfHelper.getFlagGroupFive().getBooleanFlag(AppFeatureFlag.ORDER_REVIEW_SLIDER_RUN_ON_BACKGROUND)
}
