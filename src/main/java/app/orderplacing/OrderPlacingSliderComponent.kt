/*
 * Injection component contract: its Factory builds a component, and the component supplies an
 * OrderPlacingSliderDialog with its dependencies.
 */
package app.orderplacing

import com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderDialog

interface OrderPlacingSliderComponent {
    interface Factory {
        fun create(): OrderPlacingSliderComponent
    }

    fun inject(dialog: OrderPlacingSliderDialog)
}
