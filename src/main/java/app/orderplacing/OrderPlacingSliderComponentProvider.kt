/*
 * Implemented by the application object so any Context can reach the slider component.
 */
package app.orderplacing

interface OrderPlacingSliderComponentProvider {
    val orderPlacingSliderComponent: OrderPlacingSliderComponent
}
